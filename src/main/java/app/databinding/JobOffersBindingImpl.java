/*
 * Builds a JobOffersBinding from an inflated tree whose root is a LinearLayout. mapBindings fills
 * a six-slot array from the id table, and the private constructor casts each slot into a parent
 * field. No data is bound, so dirtyFlags only records whether a rebind is pending between
 * invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class JobOffersBindingImpl extends JobOffersBinding {
  private static final SparseIntArray viewIds;
  // Maps layout view ids to their slot in the bindings array
  static {
    SparseIntArray _viewsWithIds = new SparseIntArray();
    _viewsWithIds.put(com.torvato.biustakurumsal.R.id.jobToolbar, 1);
    _viewsWithIds.put(com.torvato.biustakurumsal.R.id.jobToolbarTv, 2);
    _viewsWithIds.put(com.torvato.biustakurumsal.R.id.current_job_swipe_refresh_container, 3);
    _viewsWithIds.put(com.torvato.biustakurumsal.R.id.current_job_offers_recyclerview, 4);
    _viewsWithIds.put(com.torvato.biustakurumsal.R.id.emptyDemandTv, 5);
    viewIds = _viewsWithIds;
  }

  private long dirtyFlags = -1L;

  private final LinearLayout rootLayout;

  public JobOffersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Six slots: the root in slot 0 and the five ids in slots 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
  }

  private JobOffersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // The root's plain tag is cleared and the binding is attached to root before invalidateAll
    // requests the first rebind.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so executing only marks the binding clean, and hasPendingBindings then
      // returns false.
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
