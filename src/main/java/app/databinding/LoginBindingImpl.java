/*
 * Creates a LoginBinding for an inflated root. mapBindings fills a nine-slot array from the ID
 * table, with the root FrameLayout in slot 0, and the private constructor casts the slots into the
 * eight base fields. Nothing is data-bound, so mDirtyFlags only marks a pending rebind:
 * construction and invalidateAll set it and request a rebind, executeBindings zeroes it, and
 * hasPendingBindings reads it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvato.biustakurumsal.R;

public class LoginBindingImpl extends LoginBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // phoneEt sits in slot 2 and passwordEt in slot 3. The constructor passes bindings[3] before
    // bindings[2] because passwordEdit comes before phoneEdit in the parameter list.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loginContainer, 1);
    sViewsWithIds.put(R.id.phoneEt, 2);
    sViewsWithIds.put(R.id.passwordEt, 3);
    sViewsWithIds.put(R.id.changePassContainer, 4);
    sViewsWithIds.put(R.id.loginButton, 5);
    sViewsWithIds.put(R.id.newUserContainer, 6);
    sViewsWithIds.put(R.id.membershipTv, 7);
    sViewsWithIds.put(R.id.loginProgressBar, 8);
  }

  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public LoginBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 9 is eight mapped IDs in slots 1 to 8 plus the root in slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private LoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.Button) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ProgressBar) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[2]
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

  /**
   * Sets the flag under the lock, then requestRebind schedules executeBindings, which clears it
   * again.
   */
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }
}
