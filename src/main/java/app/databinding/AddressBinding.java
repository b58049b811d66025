/*
 * Holds direct references to the views of an address entry screen: a toolbar with its title, name
 * and full-address text fields, province and district spinners, a continue button and a progress
 * bar inside a container. Each field is final and set once by the constructor. A subclass calls
 * that constructor with the views it has found, and callers then use the fields without looking
 * views up.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class AddressBinding extends ViewDataBinding {
  public final ProgressBar addProgress;

  public final Toolbar addNewAddressToolbar;

  public final LinearLayout addressContainer;

  public final EditText addressName;

  public final Button continueButton;

  public final Spinner districtSpinner;

  public final EditText fullAddress;

  public final Spinner provinceSpinner;

  public final TextView toolbarTitleTv;

  /**
   * Passes the component, root and observed-field count up to ViewDataBinding, then stores each
   * view. The two EditText and two Spinner parameters are told apart only by position, so callers
   * must keep this order.
   */
  protected AddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar addProgress, Toolbar addNewAddressToolbar, LinearLayout addressContainer,
      EditText addressName, Button continueButton, Spinner districtSpinner, EditText fullAddress,
      Spinner provinceSpinner, TextView toolbarTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addProgress = addProgress;
    this.addNewAddressToolbar = addNewAddressToolbar;
    this.addressContainer = addressContainer;
    this.addressName = addressName;
    this.continueButton = continueButton;
    this.districtSpinner = districtSpinner;
    this.fullAddress = fullAddress;
    this.provinceSpinner = provinceSpinner;
    this.toolbarTitleTv = toolbarTitleTv;
  }
}
