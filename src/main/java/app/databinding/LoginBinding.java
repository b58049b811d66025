/*
 * Holds typed references to eight views of one layout: phone and password EditTexts, a login
 * button, three LinearLayouts, a TextView and a progress bar. The protected constructor sets them
 * once in public final fields, after ViewDataBinding receives the component, root and
 * tracked-field count.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LoginBinding extends ViewDataBinding {

  public final LinearLayout changePassContainer;

  public final Button loginButton;

  public final LinearLayout loginContainer;

  public final ProgressBar progressBar;

  public final TextView membershipText;

  public final LinearLayout newUserContainer;

  public final EditText passwordEdit;

  public final EditText phoneEdit;

  /**
   * With three LinearLayout and two EditText parameters, a misordered call can still compile and
   * bind the wrong views.
   */
  protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout changePassContainer, Button loginButton, LinearLayout loginContainer,
      ProgressBar progressBar, TextView membershipText, LinearLayout newUserContainer,
      EditText passwordEdit, EditText phoneEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePassContainer = changePassContainer;
    this.loginButton = loginButton;
    this.loginContainer = loginContainer;
    this.progressBar = progressBar;
    this.membershipText = membershipText;
    this.newUserContainer = newUserContainer;
    this.passwordEdit = passwordEdit;
    this.phoneEdit = phoneEdit;
  }
}
