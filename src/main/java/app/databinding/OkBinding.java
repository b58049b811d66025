/*
 * Wraps a layout whose only bound view is a button, which the constructor stores once in a final
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class OkBinding extends ViewDataBinding {
  public final Button okButton;

  protected OkBinding(Object _bindingComponent, View _root, int _localFieldCount, Button okButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okButton = okButton;
  }
}
