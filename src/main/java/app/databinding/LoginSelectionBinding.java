/*
 * Declares the login screen's views as public final fields. A subclass fills them once through the
 * constructor after passing the root and the local field count to ViewDataBinding.
 * LoginSelectionBindingImpl is the subclass shown, and it casts its mapped slots into this
 * parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes the five id-carrying views of the login layout; each final field is set once and cannot
 * be reassigned.
 */
public abstract class LoginSelectionBinding extends ViewDataBinding {
  public final Button loginButton;

  public final LinearLayout loginContainer;

  public final ProgressBar loginProgressBar;

  public final TextView membershipTv;

  /**
   * Filled from the layout id new_user_button; the other four fields carry the same names as their
   * ids.
   */
  public final Button newUserButton;

  /**
   * Subclasses must pass views in this parameter order, which differs from their slot order.
   */
  protected LoginSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, Button loginButton,
      LinearLayout loginContainer, ProgressBar loginProgressBar, TextView membershipTv, Button newUserButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.loginContainer = loginContainer;
    this.loginProgressBar = loginProgressBar;
    this.membershipTv = membershipTv;
    this.newUserButton = newUserButton;
  }
}
