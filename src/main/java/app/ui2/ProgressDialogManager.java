/*
 * Holds one process-wide instance that shows a non-cancelable progress dialog and later dismisses
 * it. show builds a fresh dialog and keeps it in the dialog field. hide dismisses that stored
 * dialog and clears the field, so a second hide does nothing.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import com.torvato.biustakurumsal.R;

public class ProgressDialogManager {

    public static ProgressDialogManager sInstance;

    public static ProgressDialogManager getInstance() {
        // Created on the first call and reused after that.
        if (sInstance == null) {
            sInstance = new ProgressDialogManager();
        }
        return sInstance;
    }

    public Dialog dialog;

    public void hide() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public void show(Context context) {
        // Overwrites the field, so hide() dismisses only the dialog from the latest show call.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_progress_layout);
        View view = dialog.findViewById(R.id.progress_bar);
        view.setVisibility(View.VISIBLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside touches can't close it; only hide() does.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
