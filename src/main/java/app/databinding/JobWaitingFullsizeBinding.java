/*
 * Holds the views of a full-size image pager: a ViewPagerFixed, a CircleIndicator and an
 * ImageView. The constructor stores each view once, in the order the subclass passes them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.torvato.biustakurumsal.utils.ViewPagerFixed;

import me.relex.circleindicator.CircleIndicator;

public abstract class JobWaitingFullsizeBinding extends ViewDataBinding {
  public final CircleIndicator circleIndicator;

  public final ViewPagerFixed viewPager;

  public final ImageView quitImageView;

  protected JobWaitingFullsizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator circleIndicator, ViewPagerFixed viewPager, ImageView quitImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleIndicator = circleIndicator;
    this.viewPager = viewPager;
    this.quitImageView = quitImageView;
  }
}
