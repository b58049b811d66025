/*
 * Holds the views of a profile card: three ImageViews and two FrameLayouts, one of which is the
 * root. The constructor stores each view once in a final field. The root is public here, so
 * callers reach it as rootLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileCardBinding extends ViewDataBinding {
  public final ImageView barcodeIv;

  public final FrameLayout frameContainer;

  public final ImageView jobOfferIv;

  public final FrameLayout rootLayout;

  public final ImageView profileIv;

  protected ProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView barcodeIv, FrameLayout frameContainer, ImageView jobOfferIv, FrameLayout rootLayout,
      ImageView profileIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeIv = barcodeIv;
    this.frameContainer = frameContainer;
    this.jobOfferIv = jobOfferIv;
    this.rootLayout = rootLayout;
    this.profileIv = profileIv;
  }
}
