/*
 * Holds the views of a points screen: a toolbar, three text views and two buttons. The constructor
 * stores each view once in a final field, taking them in a fixed order from a subclass. Views of
 * the same type are told apart only by position.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class PointsBinding extends ViewDataBinding {
  public final TextView pointMessageTv;

  public final TextView pointTitleTv;

  public final Toolbar pointToolbar;

  public final TextView pointTv;

  public final Button showPointsButton;

  public final Button workmanClubButton;

  protected PointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pointMessageTv, TextView pointTitleTv, Toolbar pointToolbar, TextView pointTv,
      Button showPointsButton, Button workmanClubButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pointMessageTv = pointMessageTv;
    this.pointTitleTv = pointTitleTv;
    this.pointToolbar = pointToolbar;
    this.pointTv = pointTv;
    this.showPointsButton = showPointsButton;
    this.workmanClubButton = workmanClubButton;
  }
}
