/*
 * Creates a GiveOfferBinding for an inflated root. mapBindings fills an eight-slot array from the
 * ID table, with the root FrameLayout in slot 0, and the private constructor casts the slots into
 * the seven base fields. No variables are bound, so the dirty flag only tracks a pending rebind:
 * construction and invalidateAll set it and request a rebind, executeBindings resets it, and
 * hasPendingBindings reads it under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvato.biustakurumsal.R;

public class GiveOfferBindingImpl extends GiveOfferBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.giveOfferContainer, 1);
    sViewsWithIds.put(R.id.giveOfferToolbar, 2);
    sViewsWithIds.put(R.id.giveOfferTv, 3);
    // Slot 4 holds R.id.priceEt and slot 5 holds R.id.noteEditText. The constructor reads them as
    // priceEdit and noteEdit, so renumbering either ID means updating its cast.
    sViewsWithIds.put(R.id.priceEt, 4);
    sViewsWithIds.put(R.id.noteEditText, 5);
    sViewsWithIds.put(R.id.sendButton, 6);
    sViewsWithIds.put(R.id.giveOfferProgress, 7);
  }

  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public GiveOfferBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 8 is seven mapped IDs in slots 1 to 7 plus the root in slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private GiveOfferBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ProgressBar) bindings[7]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[4]
        , (android.widget.Button) bindings[6]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
