/*
 * Creates a ContactBinding for an inflated root. mapBindings fills an eleven-slot array from the
 * ID table, with the root FrameLayout in slot 0, and the private constructor casts the slots into
 * the ten base fields. Nothing is data-bound, so the dirty flag only marks a pending rebind:
 * construction and invalidateAll set it, executeBindings clears it, and hasPendingBindings reads
 * it under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvato.biustakurumsal.R;

public class ContactBindingImpl extends ContactBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots follow the listed ID order, not field order: applyButton, the constructor's first
    // view, comes from slot 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.newUserContainer, 1);
    sViewsWithIds.put(R.id.contactToolbar, 2);
    sViewsWithIds.put(R.id.call_number, 3);
    sViewsWithIds.put(R.id.nameSurnameEt, 4);
    sViewsWithIds.put(R.id.phoneEt, 5);
    sViewsWithIds.put(R.id.descriptionEt, 6);
    sViewsWithIds.put(R.id.isIysSwitch, 7);
    sViewsWithIds.put(R.id.contact_permission_txt, 8);
    sViewsWithIds.put(R.id.applyButton, 9);
    sViewsWithIds.put(R.id.contactProgressBar, 10);
  }

  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ContactBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 11 is ten mapped IDs in slots 1 to 10 plus the root in slot 0; a mapped ID absent from the
    // layout leaves its slot and field null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ContactBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[9]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ProgressBar) bindings[10]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.EditText) bindings[6]
        , (android.widget.CheckBox) bindings[7]
        , (android.widget.EditText) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.EditText) bindings[5]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's tag after mapping; setRootTag then stores this binding on the root so it
    // can be looked up later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }
}
