/*
 * Builds a ProfileCardBinding. mapBindings fills a five-slot array, with the root at 0 and four
 * ids at 1 to 4, and the private constructor casts each slot, passing slot 0 up as the public
 * rootLayout. dirtyFlags is the only state; invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ProfileCardBindingImpl extends ProfileCardBinding {
  private static final SparseIntArray viewIds;
  // Maps layout view ids to their slot in the bindings array
  static {
    SparseIntArray _viewsWithIds = new SparseIntArray();
    _viewsWithIds.put(com.torvato.biustakurumsal.R.id.frame_container, 1);
    _viewsWithIds.put(com.torvato.biustakurumsal.R.id.jobOfferIv, 2);
    _viewsWithIds.put(com.torvato.biustakurumsal.R.id.profileIv, 3);
    _viewsWithIds.put(com.torvato.biustakurumsal.R.id.barcodeIv, 4);
    viewIds = _viewsWithIds;
  }

  private long dirtyFlags = -1L;

  public ProfileCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
  }

  private ProfileCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        );
    // The parent constructor has already set rootLayout from slot 0. Its plain tag is cleared
    // before setRootTag attaches the binding and before the first rebind request.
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
