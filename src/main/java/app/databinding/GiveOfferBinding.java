/*
 * Holds typed references to seven views of one layout: a container, a toolbar, a TextView, two
 * EditTexts, a send button and a progress bar. The protected constructor sets them once in public
 * final fields, after ViewDataBinding receives the component, root and tracked-field count.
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

public abstract class GiveOfferBinding extends ViewDataBinding {

  public final LinearLayout giveOfferContainer;

  public final ProgressBar progressBar;

  public final Toolbar toolbar;

  public final TextView giveOfferText;

  public final EditText noteEdit;

  public final EditText priceEdit;

  public final Button sendButton;

  /**
   * noteEdit and priceEdit are both EditText, so swapping them compiles but binds each field to
   * the other view.
   */
  protected GiveOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout giveOfferContainer, ProgressBar progressBar, Toolbar toolbar,
      TextView giveOfferText, EditText noteEdit, EditText priceEdit, Button sendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giveOfferContainer = giveOfferContainer;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.giveOfferText = giveOfferText;
    this.noteEdit = noteEdit;
    this.priceEdit = priceEdit;
    this.sendButton = sendButton;
  }
}
