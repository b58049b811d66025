/*
 * Holds the views of a personal details form: phone and email fields, a check box, a save button,
 * a progress bar, and a toolbar inside a container. Each field is final and set once by the
 * constructor, which a subclass calls with the views it found. The two EditText parameters are
 * told apart only by position.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class PersonalInfoBinding extends ViewDataBinding {
  public final EditText emailEt;

  public final CheckBox isIysSwitch;

  public final LinearLayout personalInfoContainer;

  public final ProgressBar progressBar;

  public final Toolbar toolbar;

  public final EditText phoneEt;

  public final Button saveButton;

  protected PersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText emailEt, CheckBox isIysSwitch, LinearLayout personalInfoContainer,
      ProgressBar progressBar, Toolbar toolbar, EditText phoneEt, Button saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEt = emailEt;
    this.isIysSwitch = isIysSwitch;
    this.personalInfoContainer = personalInfoContainer;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.phoneEt = phoneEt;
    this.saveButton = saveButton;
  }
}
