/*
 * Builds an AddressBinding from an inflated view tree. The public constructor has mapBindings
 * collect the views into a ten-slot array using the static id table, and the private constructor
 * casts each slot into the matching parent field. No data is bound, so the only state is
 * dirtyFlags: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it,
 * each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

public class AddressBindingImpl extends AddressBinding {
  private static final SparseIntArray viewIds;
  // Maps layout view ids to their slot in the bindings array
  static {
    SparseIntArray _viewsWithIds = new SparseIntArray();
    _viewsWithIds.put(com.torvato.biustakurumsal.R.id.addressContainer, 1);
    _viewsWithIds.put(com.torvato.biustakurumsal.R.id.addNewAddressToolbar, 2);
    _viewsWithIds.put(com.torvato.biustakurumsal.R.id.toolbarTitleTv, 3);
    _viewsWithIds.put(com.torvato.biustakurumsal.R.id.addressName, 4);
    _viewsWithIds.put(com.torvato.biustakurumsal.R.id.provinceSpinner, 5);
    _viewsWithIds.put(com.torvato.biustakurumsal.R.id.districtSpinner, 6);
    _viewsWithIds.put(com.torvato.biustakurumsal.R.id.fullAddress, 7);
    _viewsWithIds.put(com.torvato.biustakurumsal.R.id.continueButton, 8);
    _viewsWithIds.put(com.torvato.biustakurumsal.R.id.add_addresss_progress, 9);
    viewIds = _viewsWithIds;
  }

  /**
   * Non-zero means a rebind is pending. Starting at -1 marks a new binding as pending before
   * invalidateAll sets the flag to 1.
   */
  private long dirtyFlags = -1L;

  private final FrameLayout rootFrame;

  public AddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Size 10 is the root in slot 0 plus the nine ids in viewIds at slots 1 to 9, so the size must
    // cover the highest slot in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIds));
  }

  private AddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[9]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.EditText) bindings[4]
        , (android.widget.Button) bindings[8]
        , (android.widget.Spinner) bindings[6]
        , (android.widget.EditText) bindings[7]
        , (android.widget.Spinner) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    this.rootFrame = (FrameLayout) bindings[0];
    // Clears the plain tag on the root view, then setRootTag attaches this binding to root so it
    // can be found from the view. invalidateAll comes last so that a rebind is requested only
    // after every field is set.
    this.rootFrame.setTag(null);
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
