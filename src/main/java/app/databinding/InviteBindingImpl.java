/*
 * Creates an InviteBinding for an inflated root. mapBindings fills a nine-slot array from the ID
 * table, with the root FrameLayout in slot 0, and the private constructor casts the slots into the
 * eight base fields. Nothing is data-bound, so mDirtyFlags only tells whether a rebind is pending:
 * construction and invalidateAll set it, executeBindings zeroes it, and hasPendingBindings reads
 * it, all under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvato.biustakurumsal.R;

public class InviteBindingImpl extends InviteBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // IDs ending in Tv land in EditText fields here: nameTv is slot 4 (nameEdit), surnameTv is
    // slot 5 and phoneTv is slot 6. toolbarTitleTv at slot 3 becomes titleText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.addressContainer, 1);
    sViewsWithIds.put(R.id.inviteToolbar, 2);
    sViewsWithIds.put(R.id.toolbarTitleTv, 3);
    sViewsWithIds.put(R.id.nameTv, 4);
    sViewsWithIds.put(R.id.surnameTv, 5);
    sViewsWithIds.put(R.id.phoneTv, 6);
    sViewsWithIds.put(R.id.sendButton, 7);
    sViewsWithIds.put(R.id.inviteProgressBar, 8);
  }

  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public InviteBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 9 covers eight mapped IDs in slots 1 to 8 plus the root in slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private InviteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ProgressBar) bindings[8]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[6]
        , (android.widget.Button) bindings[7]
        , (android.widget.EditText) bindings[5]
        , (android.widget.TextView) bindings[3]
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
