/*
 * Holds typed references to ten views of one layout, among them three EditTexts, a CheckBox, a
 * TextView, an apply button, a toolbar and a progress bar, each in a public final field. A
 * subclass resolves them from the inflated hierarchy and passes them to the protected constructor,
 * which forwards the component, root and tracked-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ContactBinding extends ViewDataBinding {

  public final Button applyButton;

  public final CardView callNumberCard;

  public final TextView permissionText;

  public final ProgressBar progressBar;

  public final Toolbar toolbar;

  public final EditText descriptionEdit;

  public final CheckBox isIysSwitch;

  public final EditText nameSurnameEdit;

  public final LinearLayout newUserContainer;

  public final EditText phoneEdit;

  /**
   * Three parameters are EditText, so passing descriptionEdit, nameSurnameEdit and phoneEdit in
   * the wrong order still compiles but stores the wrong views.
   */
  protected ContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button applyButton, CardView callNumberCard, TextView permissionText,
      ProgressBar progressBar, Toolbar toolbar, EditText descriptionEdit, CheckBox isIysSwitch,
      EditText nameSurnameEdit, LinearLayout newUserContainer, EditText phoneEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.callNumberCard = callNumberCard;
    this.permissionText = permissionText;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.descriptionEdit = descriptionEdit;
    this.isIysSwitch = isIysSwitch;
    this.nameSurnameEdit = nameSurnameEdit;
    this.newUserContainer = newUserContainer;
    this.phoneEdit = phoneEdit;
  }
}
