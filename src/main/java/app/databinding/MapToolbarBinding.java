/*
 * Wraps a layout whose only bound view is a toolbar, kept in a final field that the constructor
 * sets once.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class MapToolbarBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  protected MapToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
