/*
 * Holds typed references to eight views of one layout, including three EditTexts, a title
 * TextView, a send button, a toolbar and a progress bar. The protected constructor stores them in
 * public final fields after ViewDataBinding takes the component, root and tracked-field count.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class InviteBinding extends ViewDataBinding {

  public final LinearLayout addressContainer;

  public final ProgressBar progressBar;

  public final Toolbar toolbar;

  public final EditText nameEdit;

  public final EditText phoneEdit;

  public final Button sendButton;

  public final EditText surnameEdit;

  public final TextView titleText;

  /**
   * nameEdit, phoneEdit and surnameEdit share the EditText type, so only argument order tells them
   * apart and a swap still compiles.
   */
  protected InviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressContainer, ProgressBar progressBar, Toolbar toolbar, EditText nameEdit,
      EditText phoneEdit, Button sendButton, EditText surnameEdit, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressContainer = addressContainer;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.sendButton = sendButton;
    this.surnameEdit = surnameEdit;
    this.titleText = titleText;
  }
}
