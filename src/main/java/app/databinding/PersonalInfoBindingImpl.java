/*
 * Builds a PersonalInfoBinding from a tree with a FrameLayout root. mapBindings fills an
 * eight-slot array from the id table, and the private constructor casts each slot into a parent
 * field and keeps the root in a private field. No data is bound, so dirtyFlags only tracks whether
 * a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

public class PersonalInfoBindingImpl extends PersonalInfoBinding {
  private static final SparseIntArray viewIds;
  // Maps layout view ids to their slot in the bindings array
  static {
    SparseIntArray _viewsWithIds = new SparseIntArray();
    _viewsWithIds.put(com.torvato.biustakurumsal.R.id.personalInfoContainer, 1);
    _viewsWithIds.put(com.torvato.biustakurumsal.R.id.personalInfoToolbar, 2);
    _viewsWithIds.put(com.torvato.biustakurumsal.R.id.phoneEt, 3);
    _viewsWithIds.put(com.torvato.biustakurumsal.R.id.emailEt, 4);
    _viewsWithIds.put(com.torvato.biustakurumsal.R.id.isIysSwitch, 5);
    _viewsWithIds.put(com.torvato.biustakurumsal.R.id.saveButton, 6);
    _viewsWithIds.put(com.torvato.biustakurumsal.R.id.personalInfoProgress, 7);
    viewIds = _viewsWithIds;
  }

  private long dirtyFlags = -1L;

  private final FrameLayout rootLayout;

  public PersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Eight slots: the root at 0 plus seven ids at 1 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIds));
  }

  private PersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 4 (the emailEt id) goes to emailEt and slot 3 (the phoneEt id) goes to phoneEt.
    // Swapping them would still compile, since both are EditText.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[4]
        , (android.widget.CheckBox) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ProgressBar) bindings[7]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.Button) bindings[6]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Requested last, once the fields and the root tag are set, so the first rebind sees a
    // complete binding.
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
