/*
 * Shows a square, untitled dialog with a message, a success or error icon and an OK button, sized
 * from the screen width once it appears. Views are looked up in onCreate, which runs during the
 * first show, so setMessage and showError work only after that. Closing with OK, or cancelling by
 * back press or outside touch, records the same tracking event.
 */
package app.profile;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvato.biustakurumsal.R;

import app.tracking.EventTracker;

public class InfoDialog extends Dialog implements View.OnClickListener, DialogInterface.OnCancelListener {

   /**
    * Kept so screenWidth can read the display metrics.
    */
   private Activity activity;
   private Button okButton;
   private TextView messageText;
   private ImageView checkIcon;
   private ImageView errorIcon;

   public InfoDialog(Activity activity) {
      super(activity);
      this.activity = activity;
   }

   public void setMessage(String message) {
      messageText.setText(message);
   }

   /**
    * Swaps the success icon for the error icon and sets the text.
    */
   public void showError(String errorMessage) {
      checkIcon.setVisibility(View.GONE);
      errorIcon.setVisibility(View.VISIBLE);
      messageText.setText(errorMessage);
   }

   public int screenWidth() {
      DisplayMetrics dm = new DisplayMetrics();
      activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
      return dm.widthPixels;
   }

   @Override
   public void onCancel(DialogInterface dialog) {
      // A cancel reports the same event as the OK button.
      EventTracker.getInstance().track("qrcode");
   }

   @Override
   public void onClick(View v) {

      switch (v.getId()) {
         case R.id.okeyButton:
            dismiss();
            EventTracker.getInstance().track("qrcode");
            break;
         default:
            break;
      }
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Requested before setContentView, since window features must be set before content is
      // added.
      this.requestWindowFeature(Window.FEATURE_NO_TITLE);
      this.setContentView(R.layout.info_dialog_layout);
      // A transparent window background lets the layout's own shape show in place of the default
      // dialog frame.
      this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      this.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

      okButton = this.findViewById(R.id.okeyButton);
      checkIcon = this.findViewById(R.id.checkIcon);
      errorIcon = this.findViewById(R.id.errorIcon);
      messageText = this.findViewById(R.id.dialog_warning_tv);

      okButton.setOnClickListener(this);
      // Clearing the transformation method shows the button label as written rather than in the
      // default all-caps.
      okButton.setTransformationMethod(null);
      setOnCancelListener(this);
   }

   @Override
   public void show() {
      // The size is set after super.show so it applies to the shown window; a 1080 px wide screen
      // gives 864 by 864.
      super.show();

      // Square dialog, 80% of the screen width
      int width = (int) (screenWidth() * 0.8);

      getWindow().setLayout(width, width);
   }
}
