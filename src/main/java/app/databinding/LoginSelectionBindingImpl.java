/*
 * Builds the login binding from an inflated root. mapBindings fills a six-slot array from viewIds,
 * and the private constructor casts the slots into LoginSelectionBinding's parameter order. It
 * then keeps the LinearLayout root, tags the root with this binding and marks everything dirty.
 * With no variables bound, executeBindings only clears dirtyFlags, which invalidateAll sets and
 * hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class LoginSelectionBindingImpl extends LoginSelectionBinding {
  /**
   * Filled once in the static block; an id the inflated layout lacks leaves its slot null, so the
   * matching field stays null.
   */
  private static final SparseIntArray viewIds;
  // Maps layout view ids to their slot in the bindings array
  static {
    SparseIntArray _viewsWithIds = new SparseIntArray();
    _viewsWithIds.put(com.torvato.biustakurumsal.R.id.loginContainer, 1);
    _viewsWithIds.put(com.torvato.biustakurumsal.R.id.loginButton, 2);
    _viewsWithIds.put(com.torvato.biustakurumsal.R.id.new_user_button, 3);
    _viewsWithIds.put(com.torvato.biustakurumsal.R.id.membershipTv, 4);
    _viewsWithIds.put(com.torvato.biustakurumsal.R.id.loginProgressBar, 5);
    viewIds = _viewsWithIds;
  }

  /**
   * -1 marks everything dirty until the constructor's invalidateAll narrows it to 1.
   */
  private long dirtyFlags = -1L;

  private final LinearLayout rootLayout;

  public LoginSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 6 is the root in slot 0 plus the five mapped ids in slots 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
  }

  private LoginSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast throws ClassCastException if the layout changes that view's type.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ProgressBar) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.Button) bindings[3]
        );
    // Slot 0 holds the root, so the layout root must be a LinearLayout or this cast throws.
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root tag that mapBindings consumed; setRootTag then attaches this binding to the
    // root.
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
    // Stays true from invalidateAll until the scheduled executeBindings sets the flag back to 0.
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
    // Schedules executeBindings instead of running it now; executePendingBindings runs any pending
    // rebind at once.
    requestRebind();
  }
}
