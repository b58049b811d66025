/*
 * Holds the views of a sign-up form: name and phone fields, three check boxes, two text views, a
 * card, an apply button, a progress bar, and a toolbar inside a container. Each field is final and
 * set once by the constructor, which a subclass calls with the views it has found in the inflated
 * layout.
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

public abstract class NewUserBinding extends ViewDataBinding {
  public final Button applyButton;

  public final CardView callNumberCard;

  public final CheckBox isIysSwitch;

  public final TextView kullanimKosullariText;

  public final CheckBox kullanimKosullariCheck;

  public final CheckBox kvkkCheck;

  public final TextView kvkkText;

  public final EditText nameSurnameEt;

  public final LinearLayout newUserContainer;

  public final Toolbar newUserToolbar;

  public final EditText phoneEt;

  public final ProgressBar signupProgressBar;

  /**
   * Parameters of the same type, such as the three CheckBox, two TextView and two EditText views,
   * are told apart only by position, so callers must keep this order.
   */
  protected NewUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button applyButton, CardView callNumberCard, CheckBox isIysSwitch,
      TextView kullanimKosullariText, CheckBox kullanimKosullariCheck, CheckBox kvkkCheck,
      TextView kvkkText, EditText nameSurnameEt, LinearLayout newUserContainer, Toolbar newUserToolbar,
      EditText phoneEt, ProgressBar signupProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.callNumberCard = callNumberCard;
    this.isIysSwitch = isIysSwitch;
    this.kullanimKosullariText = kullanimKosullariText;
    this.kullanimKosullariCheck = kullanimKosullariCheck;
    this.kvkkCheck = kvkkCheck;
    this.kvkkText = kvkkText;
    this.nameSurnameEt = nameSurnameEt;
    this.newUserContainer = newUserContainer;
    this.newUserToolbar = newUserToolbar;
    this.phoneEt = phoneEt;
    this.signupProgressBar = signupProgressBar;
  }
}
