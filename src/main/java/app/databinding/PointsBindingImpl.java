/*
 * Builds a PointsBinding from a tree with a LinearLayout root. mapBindings fills a seven-slot
 * array, with the root at 0 and six id-tagged views at 1 to 6, and the private constructor casts
 * them into parent fields. No data is bound, so invalidateAll, executeBindings and
 * hasPendingBindings only set, clear and read dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class PointsBindingImpl extends PointsBinding {
  private static final SparseIntArray viewIds;
  // Maps layout view ids to their slot in the bindings array
  static {
    SparseIntArray _viewsWithIds = new SparseIntArray();
    _viewsWithIds.put(com.torvato.biustakurumsal.R.id.pointToolbar, 1);
    _viewsWithIds.put(com.torvato.biustakurumsal.R.id.pointTv, 2);
    _viewsWithIds.put(com.torvato.biustakurumsal.R.id.pointTitleTv, 3);
    _viewsWithIds.put(com.torvato.biustakurumsal.R.id.pointMessageTv, 4);
    _viewsWithIds.put(com.torvato.biustakurumsal.R.id.workmanClubButton, 5);
    _viewsWithIds.put(com.torvato.biustakurumsal.R.id.showPointsButton, 6);
    viewIds = _viewsWithIds;
  }

  private long dirtyFlags = -1L;

  private final LinearLayout rootLayout;

  public PointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
  }

  private PointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the parent's parameter order: 4, 3, 1, 2, 6 and 5 give pointMessageTv,
    // pointTitleTv, pointToolbar, pointTv, showPointsButton and workmanClubButton.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[5]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to bind, so execution only clears the flag.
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
