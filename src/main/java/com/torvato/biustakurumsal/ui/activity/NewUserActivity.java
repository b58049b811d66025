/*
 * Collects a name, a masked phone number and consent switches, then posts a sign-up request to the
 * register endpoint. The mask watcher keeps phone updated with the entered digits. The apply
 * button validates the form, builds registerBody and calls registerUser, whose Retrofit callback
 * shows a success dialog or an error. The button is disabled on tap and enabled again when
 * validation fails or the request returns, which blocks double submits. A support card asks for
 * CALL_PHONE before dialling, and text links open legal pages in WebViewActivity.
 */
package com.torvato.biustakurumsal.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.torvato.biustakurumsal.R;
import com.torvato.biustakurumsal.api.ApiRestClient;
import com.torvato.biustakurumsal.api.registeruser.RegisterBody;
import com.torvato.biustakurumsal.api.registeruser.RegisterBodyData;
import com.torvato.biustakurumsal.api.registeruser.RegisterResponse;
import com.torvato.biustakurumsal.model.EnumClass;

import app.databinding.NewUserBinding;
import mask.PhoneMaskWatcher;
import app.ui2.AppPrefs;
import app.ui2.ErrorDialogHelper;
import app.ui2.SystemUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewUserActivity extends AppCompatActivity implements View.OnClickListener {
    private NewUserBinding binding;
    /**
     * Created in the constructor, before onCreate runs, and shared by every error path: offline,
     * network failure and server errors.
     */
    private ErrorDialogHelper errorHandler;
    /**
     * Holds the digits reported by the mask listener. It starts empty, so the empty check in
     * onClick fails until something is typed.
     */
    private String phone = "";
    /**
     * Built in onClick right before registerUser sends it. Calling registerUser any earlier would
     * send whatever was built last, or null.
     */
    private RegisterBody registerBody;

    public NewUserActivity() {
        this.errorHandler = new ErrorDialogHelper(this);
    }

    // Opens the agreement (0), privacy (1) or KVKK (2) page in the web view
    class LinkSpan extends ClickableSpan {
        /**
         * Picks the page in onClick; any value other than 0, 1 or 2 does nothing when clicked.
         */
        int linkType;

        public LinkSpan(int linkType) {
            this.linkType = linkType;
        }

        @Override
        public void onClick(View widget) {
            switch (linkType) {
                case 0: {
                    Intent intent = new Intent(NewUserActivity.this, WebViewActivity.class);
                    intent.putExtra("weblink", "https://portal.example/#/user-agreement");
                    startActivity(intent);
                    break;
                }
                case 1: {
                    Intent intent = new Intent(NewUserActivity.this, WebViewActivity.class);
                    intent.putExtra("weblink", "https://portal.example/#/privacy");
                    startActivity(intent);
                    break;
                }
                case 2: {
                    Intent intent = new Intent(NewUserActivity.this, WebViewActivity.class);
                    intent.putExtra("weblink", "https://portal.example/#/kvkk");
                    startActivity(intent);
                    break;
                }
            }
        }

        /**
         * Overrides without calling super, so the link keeps the normal text colour and gets no
         * underline.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }

    /**
     * Bold and link ranges are hard-coded character offsets into privacy_txt. Characters 0 to 18
     * are bold and 0 to 17 open the agreement page, while 22 to 41 are bold and open the privacy
     * page. Rewording the string moves the phrases, so these offsets must follow it, and a string
     * shorter than 41 characters makes setSpan throw IndexOutOfBoundsException.
     */
    private void setupPrivacyText() {
        SpannableString spannableString = new SpannableString(getString(R.string.privacy_txt));
        StyleSpan agreementBoldSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(agreementBoldSpan, 0, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        StyleSpan privacyBoldSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(privacyBoldSpan, 22, 41, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        LinkSpan agreementLinkSpan = new LinkSpan(0);
        spannableString.setSpan(agreementLinkSpan, 0, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        LinkSpan privacyLinkSpan = new LinkSpan(1);
        spannableString.setSpan(privacyLinkSpan, 22, 41, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.kullanimKosullariText.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpans.
        binding.kullanimKosullariText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Only exactly ten digits pass. The mask has ten bracketed digit slots (3, 3, 2, 2), so a
     * number with nine digits gets the check_phone message.
     */
    private boolean isPhoneValid() {
        return phone.length() == 10;
    }

    private boolean hasCallPermission() {
        return ContextCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Re-checks the permission itself, so no caller can start ACTION_CALL without CALL_PHONE
     * granted; without the permission it silently does nothing.
     */
    private void callSupport() {
        Intent callMeIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:08500000000"));
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            startActivity(callMeIntent);
        }
    }

    /**
     * Shows the progress bar and sends registerBody asynchronously. Both callbacks hide the bar
     * and enable the apply button again.
     */
    private void registerUser() {
        binding.signupProgressBar.setVisibility(View.VISIBLE);
        Call<RegisterResponse> call = ApiRestClient.getApiService(this).registerUser(registerBody);
        call.enqueue(new Callback<RegisterResponse>() {
            @Override
            public void onFailure(Call<RegisterResponse> call, Throwable t) {
                binding.applyButton.setEnabled(true);
                binding.signupProgressBar.setVisibility(View.GONE);
                // A transport failure, with no response at all, gets the generic message and an
                // empty server message.
                errorHandler.showError("", EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
            }

            @Override
            public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {
                binding.signupProgressBar.setVisibility(View.GONE);
                binding.applyButton.setEnabled(true);
                // Read before the success check so the error branch can pass on the server's
                // message. A null body gives an empty message.
                String errorMessage = response.body() != null ? response.body().getErrorMessage() : "";
                if (response.isSuccessful() && response.body() != null) {
                    // Success needs all four conditions: an HTTP 2xx status, a body, isError false
                    // and isData true. Any other response with a body is reported as a server
                    // error.
                    if (!response.body().isError() && response.body().isData()) {
                        new AlertDialog.Builder(NewUserActivity.this)
                                .setTitle("İşlem Başarılı.")
                                .setMessage(R.string.register_demand_success)
                                .setPositiveButton(R.string.close, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // Closing the dialog acts like back and leaves the form.
                                        onBackPressed();
                                    }
                                })
                                .show();
                        return;
                    }
                    // A missing or non-numeric code shows the server's message as it is.
                    String errorCode = response.body().getErrorCode();
                    // Example: the code "12" is passed as 12 and "-3" as -3, while "E12" falls
                    // back to OTHER.
                    errorHandler.showError(errorMessage, errorCode != null && errorCode.matches("-?\\d+") ? Integer.parseInt(errorCode) : EnumClass.ErrorMessages.OTHER.getValue());
                    return;
                }
                // Reached for non-2xx statuses or an empty body.
                errorHandler.showError("", EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
            }
        });
    }

    private void requestCallPermission() {
        // Request code 5 ties this request to the check in onRequestPermissionsResult.
        requestPermissions(new String[]{android.Manifest.permission.CALL_PHONE}, 5);
    }

    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.applyButton:
                // Disabled at once to block a second tap. Each branch that does not start a
                // request enables it again, and registerUser's callbacks do so once a request
                // returns.
                binding.applyButton.setEnabled(false);
                // Fields are checked in a fixed order (name, phone, terms, KVKK) and only the
                // first problem is shown. A name made only of spaces counts as empty.
                if (binding.nameSurnameEt.getText().toString().trim().isEmpty() || phone.isEmpty() || !binding.kullanimKosullariCheck.isChecked() || !binding.kvkkCheck.isChecked()) {
                    int msg;
                    if (binding.nameSurnameEt.getText().toString().trim().isEmpty()) {
                        msg = R.string.nameErrorText;
                        SystemUtils.showInfo(
                                getString(msg),
                                NewUserActivity.this);
                    } else if (phone.isEmpty()) {
                        msg = R.string.phoneErrorText;
                        SystemUtils.showInfo(
                                getString(msg),
                                NewUserActivity.this);
                    } else if (!binding.kullanimKosullariCheck.isChecked()) {
                        msg = R.string.privacy_error;
                        SystemUtils.showInfo(
                                getString(msg),
                                NewUserActivity.this);
                    } else if (!binding.kvkkCheck.isChecked()) {
                        msg = R.string.kvkk_error;
                        SystemUtils.showInfo(
                                getString(msg),
                                NewUserActivity.this);
                    }
                    binding.applyButton.setEnabled(true);
                } else if (isPhoneValid()) {
                    // The connection is checked before the body is built, so nothing is sent while
                    // offline.
                    if (!SystemUtils.isNetworkConnected(getApplicationContext())) {
                        binding.applyButton.setEnabled(true);
                        errorHandler.showError("", EnumClass.ErrorMessages.INTERNET_CONNECTION.getValue());
                    } else {
                        registerBody = new RegisterBody();
                        RegisterBodyData registerBodyData = new RegisterBodyData();
                        registerBodyData.setName(binding.nameSurnameEt.getText().toString());
                        registerBodyData.setPhone(phone);
                        registerBodyData.setIsAllowedIYS(binding.isIysSwitch.isChecked());
                        registerBody.setData(registerBodyData);
                        registerUser();
                    }
                } else {
                    SystemUtils.showInfo(
                            getResources().getString(R.string.check_phone),
                            NewUserActivity.this);
                    binding.applyButton.setEnabled(true);
                }
                return;
            case R.id.call_number:
                if (hasCallPermission()) {
                    callSupport();
                } else {
                    requestCallPermission();
                }
                return;
            case R.id.kvkk_tv:
                Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                intent.putExtra("weblink", "https://portal.example/#/kvkk");
                startActivity(intent);
                return;
            default:
                return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_user);
        setSupportActionBar(binding.newUserToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // A null transformation method shows the button label as written, not upper-cased by a
        // theme's all-caps setting.
        binding.applyButton.setTransformationMethod(null);

        PhoneMaskWatcher phoneWatcher;
        boolean autocomplete = false;
        // Bracketed characters are digit slots that the user fills, and the leading 0, parentheses
        // and spaces come from the mask.
        String phoneMask = "0 ([000]) [000] [00] [00]";

        phoneWatcher = new PhoneMaskWatcher(
                phoneMask,
                autocomplete,
                binding.phoneEt,
                null,
                new PhoneMaskWatcher.MaskChangeListener() {
            @Override
            public void onMaskChanged(boolean isCompletedMask, String phoneDigits) {
                // Fires on each change, so phone always matches the field. isCompletedMask is
                // ignored, and the length check in isPhoneValid decides completeness instead.
                phone = phoneDigits;
            }
        });

        binding.phoneEt.addTextChangedListener(phoneWatcher);

        // The switch starts from the saved preference, and its state at submit time is sent with
        // the request.
        binding.isIysSwitch.setChecked(AppPrefs.getIsIys(this));

        // Hides the soft keyboard when the container itself takes focus.
        binding.newUserContainer.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus)
                    hideKeyboard(view);
            }
        });

        binding.applyButton.setOnClickListener(this);
        binding.callNumberCard.setOnClickListener(this);
        binding.kvkkText.setOnClickListener(this);
        // Called after the binding exists, since it sets text and a movement method on one of
        // binding's views.
        setupPrivacyText();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 5 is handled. Dialling follows only if the first result is granted,
        // and an empty result array, as after a cancelled prompt, does nothing.
        if (requestCode == 5) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callSupport();
            }
        }
    }
}
