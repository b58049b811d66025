/*
 * Shows error messages in an InfoDialog tied to one activity. showError maps a numeric code to an
 * ErrorMessages constant and picks a string resource for it. It then hands the text to showDialog,
 * which sets the window animation before showing. For the OTHER constant, the caller's own message
 * is shown.
 */
package app.ui2;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import com.torvato.biustakurumsal.R;
import com.torvato.biustakurumsal.model.EnumClass;

import app.profile.InfoDialog;

public class ErrorDialogHelper {

    /**
     * The activity dialogs are built on; showError checks it for null or finishing before making
     * any dialog.
     */
    private Activity activity;

    public ErrorDialogHelper(Activity activity){
        this.activity = activity;
    }

    private void showDialog(String message){
        InfoDialog infoDialog = new InfoDialog(activity);

        Window window = infoDialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // Set before show(), so the animation is already in the window params when the dialog
        // window is added.
        wl.windowAnimations = R.style.DialogAnimation;

        infoDialog.show();
        infoDialog.setMessage(message);
    }

    public void showError(String message, int errorCode){
        // The lookup takes the int code, and a null result falls back to OTHER, so the caller's
        // text is then shown unchanged.
        EnumClass.ErrorMessages errorMessages = EnumClass.ErrorMessages.valueOf(errorCode);
        if(errorMessages == null)
            errorMessages = EnumClass.ErrorMessages.OTHER;

        // This check comes before any resource read, so no dialog is created for a missing or
        // finishing activity.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        switch (errorMessages){
            case  MISSING_EMAIL_PASSWORD:
                // Each named case overwrites the message parameter with a string resource, so the
                // caller's text is dropped for known codes.
                message = activity.getResources().getString(R.string.missing_email_password);
                break;
            case  MISSING_EMAIL:
                message = activity.getResources().getString(R.string.missing_email);
                break;
            case  MISSING_PASSWORD:
                message = activity.getResources().getString(R.string.missing_password);
                break;
            case  EMAIL_WRONG:
                message = activity.getResources().getString(R.string.email_pass_wrong);
                break;
            case  PHONE_NOT_REGISTERED:
                message = activity.getResources().getString(R.string.phone_not_registered);
                break;
            case  EMAIL_IS_REGISTERED:
                message = activity.getResources().getString(R.string.email_is_registered);
                break;
            case  EMAIL_IS_REGISTERED_CANNOT_SET:
                message = activity.getResources().getString(R.string.email_is_registered_cannot_set);
                break;
            case  PASSWORD_IS_WRONG:
                message = activity.getResources().getString(R.string.pass_wrong);
                break;
            case  FORGOT_PASSWORD_EMAIL:
                message = activity.getResources().getString(R.string.forgot_password_email);
                break;
            case  PASSWORD_IS_NOT_VALID:
                message = activity.getResources().getString(R.string.password_is_not_valid);
                break;
            case  PASSWORDS_MUST_MATCH:
                message = activity.getResources().getString(R.string.password_match_error);
                break;
            case  GEOCODING:
                message = activity.getResources().getString(R.string.geocoding);
                break;
            case  TOKEN_IS_NOT_VALID:
                message = activity.getResources().getString(R.string.token_not_valid);
                break;
            case RATE_LIMIT_EXCEEDED:
                message = activity.getResources().getString(R.string.rate_limit_exceeded);
                break;
            case  SOMETHING_WENT_WRONG:
                message = activity.getResources().getString(R.string.something_went_wrong);
                break;
            case  INTERNET_CONNECTION:
                message = activity.getResources().getString(R.string.internet_connection);
                break;
            case  OTHER:
                // the given message is shown as it is
                break;
            default:
                // Reached by any constant without its own case, and a fixed Turkish text then
                // replaces the message.
                message = "Bilgileri kontrol ediniz!";

        }
        showDialog(message);
    }
}
