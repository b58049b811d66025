/*
 * Builds a MapToolbarBinding from a tree with a LinearLayout root. mapBindings returns a two-slot
 * array, with the root at 0 and the toolbar at 1, and the private constructor casts both. The
 * binding has no variables, so invalidateAll, executeBindings and hasPendingBindings only set,
 * clear and read dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class MapToolbarBindingImpl extends MapToolbarBinding {
  private static final SparseIntArray viewIds;
  // Maps layout view ids to their slot in the bindings array
  static {
    SparseIntArray _viewsWithIds = new SparseIntArray();
    _viewsWithIds.put(com.torvato.biustakurumsal.R.id.mapToolbar, 1);
    viewIds = _viewsWithIds;
  }

  private long dirtyFlags = -1L;

  private final LinearLayout rootLayout;

  public MapToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIds));
  }

  private MapToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.Toolbar) bindings[1]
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
    // The flag is set before the base class schedules executeBindings, so hasPendingBindings
    // reports true until that run clears it.
    requestRebind();
  }
}
