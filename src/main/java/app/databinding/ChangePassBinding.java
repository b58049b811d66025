/*
 * Holds typed references to six views of one layout in public final fields. A subclass finds them
 * in the inflated hierarchy and passes them to the protected constructor, which first forwards the
 * component, root and tracked-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ChangePassBinding extends ViewDataBinding {

  public final CardView callNumberCard;

  public final ProgressBar progressBar;

  public final Toolbar toolbar;

  public final LinearLayout mailLayout;

  public final EditText phoneEdit;

  public final Button sendMessageButton;

  /**
   * Every view parameter has a distinct type, so a subclass that passes them out of order fails to
   * compile instead of binding the wrong view.
   */
  protected ChangePassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView callNumberCard, ProgressBar progressBar, Toolbar toolbar, LinearLayout mailLayout,
      EditText phoneEdit, Button sendMessageButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callNumberCard = callNumberCard;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.mailLayout = mailLayout;
    this.phoneEdit = phoneEdit;
    this.sendMessageButton = sendMessageButton;
  }
}
