/*
 * Builds a JobWaitingFullsizeBinding. mapBindings gathers the root LinearLayout and three
 * id-tagged views into a four-slot array, and the private constructor casts slot 3 to the
 * indicator, slot 1 to the pager and slot 2 to the image. dirtyFlags is its only state;
 * invalidateAll sets it and executeBindings clears it under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class JobWaitingFullsizeBindingImpl extends JobWaitingFullsizeBinding {
  private static final SparseIntArray viewIds;
  // Maps layout view ids to their slot in the bindings array
  static {
    SparseIntArray _viewsWithIds = new SparseIntArray();
    _viewsWithIds.put(com.torvato.biustakurumsal.R.id.job_waiting_fullsize_image_viewpager, 1);
    _viewsWithIds.put(com.torvato.biustakurumsal.R.id.quitImageView, 2);
    _viewsWithIds.put(com.torvato.biustakurumsal.R.id.circleIndicator, 3);
    viewIds = _viewsWithIds;
  }

  /**
   * Non-zero means a rebind is pending. -1 marks a new binding as pending even before
   * invalidateAll sets the flag to 1.
   */
  private long dirtyFlags = -1L;

  private final LinearLayout rootLayout;

  public JobWaitingFullsizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
  }

  private JobWaitingFullsizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (me.relex.circleindicator.CircleIndicator) bindings[3]
        , (com.torvato.biustakurumsal.utils.ViewPagerFixed) bindings[1]
        , (android.widget.ImageView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }
}
