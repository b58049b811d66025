/*
 * Holds typed references to the forty-five views of one layout, so callers reach each view
 * directly through a public final field. Many come in groups that share a name stem, such as
 * withCeilings, withEffect, priceContains and isEmpty, each with a LinearLayout, a plain View and
 * a TextView. The protected constructor forwards the component, root and tracked-field count to
 * ViewDataBinding, then stores each argument in the field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class JobDetailBinding extends ViewDataBinding {

  public final TextView addressText;

  public final ImageView checkIcon;

  /**
   * A LinearLayout; the subclass fills it from the view with ID deleteIcon.
   */
  public final LinearLayout deleteContainer;

  public final TextView demandDateText;

  public final TextView demandPropertiesText;

  /**
   * One of two ProgressBars: this one comes from the view with ID detailImageProgress, and
   * jobProgressBar comes from detailJobProgress.
   */
  public final ProgressBar imageProgressBar;

  public final LinearLayout jobNoteLayout;

  public final TextView jobNoteText;

  public final ProgressBar jobProgressBar;

  /**
   * Nothing here sets an adapter, so the list shows no items until a caller attaches one.
   */
  public final RecyclerView jobRecyclerView;

  public final Toolbar toolbar;

  public final LinearLayout priceLayout;

  public final LinearLayout visitContainer;

  /**
   * Typed as plain View, so only View-level calls such as setVisibility apply; the same holds for
   * the other fields ending in Line.
   */
  public final View visitLine;

  public final TextView districtProvinceText;

  public final LinearLayout effectAreaContainer;

  public final View effectAreaLine;

  public final TextView effectAreaText;

  public final TextView explorationDateText;

  public final LinearLayout giveOfferButtonLayout;

  public final TextView giveOfferText;

  public final TextView isEmptyText;

  public final LinearLayout isEmptyLayout;

  public final View isEmptyLine;

  public final TextView jobBadgeText;

  public final TextView jobDateText;

  public final TextView jobTypeText;

  public final TextView mapInfoText;

  public final View noteLine;

  public final View photoLine;

  public final LinearLayout priceContainsLayout;

  public final View priceContainsLine;

  public final TextView priceContainsText;

  public final TextView priceText;

  public final Button showMapButton;

  public final LinearLayout userContainer;

  /**
   * A CircleImageView from the hdodenhof library, which draws its image clipped to a circle.
   */
  public final CircleImageView userImage;

  public final TextView userNameText;

  /**
   * An EditText, unlike the TextView fields around it, taken from the view with ID userPhoneTv, so
   * getText() returns an Editable.
   */
  public final EditText userPhoneEdit;

  public final LinearLayout withCeilingsLayout;

  public final View withCeilingsLine;

  public final TextView withCeilingsText;

  public final LinearLayout withEffectLayout;

  public final View withEffectLine;

  public final TextView withEffectText;

  /**
   * Many parameters share a type with others (TextViews, LinearLayouts and plain Views), so
   * argument order alone decides which view lands in which field, and a swap compiles without
   * error.
   */
  protected JobDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressText, ImageView checkIcon, LinearLayout deleteContainer,
      TextView demandDateText, TextView demandPropertiesText, ProgressBar imageProgressBar,
      LinearLayout jobNoteLayout, TextView jobNoteText, ProgressBar jobProgressBar,
      RecyclerView jobRecyclerView, Toolbar toolbar, LinearLayout priceLayout,
      LinearLayout visitContainer, View visitLine, TextView districtProvinceText,
      LinearLayout effectAreaContainer, View effectAreaLine, TextView effectAreaText,
      TextView explorationDateText, LinearLayout giveOfferButtonLayout, TextView giveOfferText,
      TextView isEmptyText, LinearLayout isEmptyLayout, View isEmptyLine, TextView jobBadgeText,
      TextView jobDateText, TextView jobTypeText, TextView mapInfoText, View noteLine,
      View photoLine, LinearLayout priceContainsLayout, View priceContainsLine,
      TextView priceContainsText, TextView priceText, Button showMapButton,
      LinearLayout userContainer, CircleImageView userImage, TextView userNameText,
      EditText userPhoneEdit, LinearLayout withCeilingsLayout, View withCeilingsLine,
      TextView withCeilingsText, LinearLayout withEffectLayout, View withEffectLine,
      TextView withEffectText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.checkIcon = checkIcon;
    this.deleteContainer = deleteContainer;
    this.demandDateText = demandDateText;
    this.demandPropertiesText = demandPropertiesText;
    this.imageProgressBar = imageProgressBar;
    this.jobNoteLayout = jobNoteLayout;
    this.jobNoteText = jobNoteText;
    this.jobProgressBar = jobProgressBar;
    this.jobRecyclerView = jobRecyclerView;
    this.toolbar = toolbar;
    this.priceLayout = priceLayout;
    this.visitContainer = visitContainer;
    this.visitLine = visitLine;
    this.districtProvinceText = districtProvinceText;
    this.effectAreaContainer = effectAreaContainer;
    this.effectAreaLine = effectAreaLine;
    this.effectAreaText = effectAreaText;
    this.explorationDateText = explorationDateText;
    this.giveOfferButtonLayout = giveOfferButtonLayout;
    this.giveOfferText = giveOfferText;
    this.isEmptyText = isEmptyText;
    this.isEmptyLayout = isEmptyLayout;
    this.isEmptyLine = isEmptyLine;
    this.jobBadgeText = jobBadgeText;
    this.jobDateText = jobDateText;
    this.jobTypeText = jobTypeText;
    this.mapInfoText = mapInfoText;
    this.noteLine = noteLine;
    this.photoLine = photoLine;
    this.priceContainsLayout = priceContainsLayout;
    this.priceContainsLine = priceContainsLine;
    this.priceContainsText = priceContainsText;
    this.priceText = priceText;
    this.showMapButton = showMapButton;
    this.userContainer = userContainer;
    this.userImage = userImage;
    this.userNameText = userNameText;
    this.userPhoneEdit = userPhoneEdit;
    this.withCeilingsLayout = withCeilingsLayout;
    this.withCeilingsLine = withCeilingsLine;
    this.withCeilingsText = withCeilingsText;
    this.withEffectLayout = withEffectLayout;
    this.withEffectLine = withEffectLine;
    this.withEffectText = withEffectText;
  }
}
