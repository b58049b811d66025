/*
 * Builds a ChangePassBinding from an inflated root. mapBindings walks the hierarchy into a
 * seven-slot array using the ID-to-slot table, with the root FrameLayout in slot 0, and the
 * private constructor casts each slot into the matching base-class field. No variables are bound,
 * so mDirtyFlags only records whether a rebind is pending: construction and invalidateAll set it
 * and call requestRebind, executeBindings zeroes it, and hasPendingBindings reads it, each under
 * the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvato.biustakurumsal.R;

public class ChangePassBindingImpl extends ChangePassBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers, not constructor order, decide the casts; e.g. R.id.call_number is slot 5,
    // which is read as callNumberCard, the first view argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.changePassToolbar, 1);
    sViewsWithIds.put(R.id.mailLayout, 2);
    sViewsWithIds.put(R.id.phoneEt, 3);
    sViewsWithIds.put(R.id.sendMessageButton, 4);
    sViewsWithIds.put(R.id.call_number, 5);
    sViewsWithIds.put(R.id.changePassProgress, 6);
  }

  private final FrameLayout mboundView0;

  /**
   * -1 sets every bit, so a new binding reports pending work until its first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ChangePassBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ChangePassBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[5]
        , (android.widget.ProgressBar) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.Button) bindings[4]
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
