/*
 * Logs a user in with a masked phone number and a password. A mask watcher keeps phoneNumber
 * current, and onClick checks its length and builds the request body with the device's ANDROID_ID.
 * attemptLogin checks the network before sendLoginRequest sends the call. On success the token and
 * profile fields go to AppPrefs and SmithProfileHelper, then MainActivity opens and this screen
 * closes. The login button is disabled while a request is in flight and re-enabled on every
 * outcome.
 */
package com.torvato.biustakurumsal.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.torvato.biustakurumsal.R;
import com.torvato.biustakurumsal.api.ApiRestClient;
import com.torvato.biustakurumsal.api.login.LoginBody;
import com.torvato.biustakurumsal.api.login.LoginBodyData;
import com.torvato.biustakurumsal.api.login.LoginResponse;
import com.torvato.biustakurumsal.api.login.LoginResponseData;
import com.torvato.biustakurumsal.model.EnumClass;
import com.torvato.biustakurumsal.model.SmithProfileHelper;

import app.databinding.LoginBinding;

import app.ui2.AppPrefs;
import app.ui2.ErrorDialogHelper;
import app.ui2.SystemUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mask.PhoneMaskWatcher;

public class LoginActivity extends AppCompatActivity implements View.OnFocusChangeListener, View.OnClickListener {
    private LoginBinding binding;
    /**
     * Starts empty, so a click before any typing gives the empty-phone message rather than the
     * format message.
     */
    private String phoneNumber = "";
    /**
     * Rebuilt on each valid click, before attemptLogin and sendLoginRequest read it.
     */
    private LoginBody loginBody;
    private ErrorDialogHelper errorHandler = new ErrorDialogHelper(LoginActivity.this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_layout);
        setListeners();

        // The watcher hands over the field text it produces, and setPhoneNumber stores it whatever
        // the fill state is. onClick then counts only that text's length.
        PhoneMaskWatcher phoneMaskWatcher = new PhoneMaskWatcher("0 ([000]) [000] [00] [00]", false,
                binding.phoneEdit, null,
                (maskFilled, text) -> setPhoneNumber(maskFilled, text));
        binding.phoneEdit.addTextChangedListener(phoneMaskWatcher);

        SpannableString ss = new SpannableString(getResources().getString(R.string.login_term));
        // The offsets 30–38 and 42–60 must line up with the login_term string. If the text is
        // changed or translated, the bold and clickable ranges no longer cover the intended words.
        ss.setSpan(new StyleSpan(Typeface.BOLD), 30, 38, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new StyleSpan(Typeface.BOLD), 42, 60, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new TermsLinkSpan(0), 30, 38, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new TermsLinkSpan(1), 42, 60, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.membershipText.setText(ss);
        // LinkMovementMethod is needed for the TermsLinkSpan clicks to reach onClick. Without it
        // the spans are only styled.
        binding.membershipText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setListeners() {
        binding.loginContainer.setOnFocusChangeListener(this);
        // Clearing the transformation method shows the button text as written rather than in the
        // theme's default caps.
        binding.loginButton.setTransformationMethod(null);
        binding.loginButton.setOnClickListener(this);
        binding.changePassContainer.setOnClickListener(this);
        binding.newUserContainer.setOnClickListener(this);
    }

    private void setPhoneNumber(boolean maskFilled, String text) {
        phoneNumber = text;
    }

    private void sendLoginRequest() {
        binding.progressBar.setVisibility(View.VISIBLE);
        Call<LoginResponse> call = ApiRestClient.getApiService(this).loginUser(loginBody);
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                // progressBar and loginButton are reset in both callbacks, undoing what onClick and
                // sendLoginRequest set before the call.
                binding.progressBar.setVisibility(View.GONE);
                binding.loginButton.setEnabled(true);
                // A body is present only for some responses, so the message falls back to an empty
                // string for showError.
                String errorMessage = response.body() != null ? response.body().getErrorMessage() : null;
                if(errorMessage == null)
                    errorMessage = "";

                if (response.isSuccessful()) {
                    // The HTTP call succeeded here, but the body's own error flag still decides
                    // between storing the session and showing the server's error code.
                    if (!response.body().isError()) {
                        LoginResponseData data = response.body().getData();
                        AppPrefs.setToken(LoginActivity.this, data.getToken());
                        AppPrefs.setUserId(LoginActivity.this,String.valueOf(data.getUser().getId()));
                        AppPrefs.setAvatar(LoginActivity.this, data.getUser().getAvatar());
                        AppPrefs.setMail(LoginActivity.this,data.getUser().getEmail());
                        AppPrefs.setNameSurname(LoginActivity.this, data.getUser().getFullname());
                        AppPrefs.setPhone(LoginActivity.this, data.getUser().getPhone());
                        AppPrefs.setIsIys(LoginActivity.this, data.getUser().getIsAllowedIYS());
                        AppPrefs.setIsQrAvailable(LoginActivity.this,data.getUser().getIsQrAvailable());

                        SmithProfileHelper.getInstance().setJobTypes(data.getUser().getJobTypes());
                        SmithProfileHelper.getInstance().setCanApplyEffect(data.getUser().isCanApplyEffect());
                        SmithProfileHelper.getInstance().setHasCleaner(data.getUser().isHasCleaner());
                        SmithProfileHelper.getInstance().setRating(data.getUser().getRating());
                        SmithProfileHelper.getInstance().setAddresses(data.getUser().getAddresses());
                        SmithProfileHelper.getInstance().setPoint(data.getUser().getPoint());
                        SmithProfileHelper.getInstance().setGuaranteed(data.getUser().isGuaranteed());
                        SmithProfileHelper.getInstance().setAvailable(data.getUser().isAvailable());

                        startActivity(new Intent(getApplicationContext(), MainActivity.class));
                        // Finishing removes the login screen from the back stack, so Back from
                        // MainActivity does not return here.
                        finish();
                    } else {
                        errorHandler.showError(errorMessage, Integer.parseInt(response.body().getErrorCode()));
                    }
                } else {
                    errorHandler.showError("",  EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                binding.loginButton.setEnabled(true);
                binding.progressBar.setVisibility(View.GONE);
                errorHandler.showError("", EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
            }
        });
    }

    /**
     * When offline, loginButton is re-enabled here because no callback will run to do it.
     */
    private void attemptLogin() {
        // Checks the network before any request is built into a call, so offline users get the
        // connection message instead of a failure callback.
        if (!SystemUtils.isNetworkConnected(getApplicationContext())) {
            binding.loginButton.setEnabled(true);
            errorHandler.showError("",EnumClass.ErrorMessages.INTERNET_CONNECTION.getValue());
            return;
        }
        sendLoginRequest();
    }

    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            hideKeyboard(v);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.loginButton:
                // Exactly 10 characters are needed. For example, "5" gives the format message and
                // "" gives the empty-phone message.
                if(this.phoneNumber.length() == 10) {
                    binding.loginButton.setEnabled(false);
                    loginBody = new LoginBody();
                    LoginBodyData data =new LoginBodyData();
                    final String androidId = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                    loginBody.setUuid(androidId);
                    // The phone text goes into the body's email field.
                    data.setEmail(this.phoneNumber);
                    data.setPassword(binding.passwordEdit.getText().toString());
                    loginBody.setData(data);
                    attemptLogin();
                }
                else{
                    String errorMessage = this.phoneNumber.isEmpty() ? getResources().getString(R.string.phoneErrorText) :
                            getResources().getString(R.string.wrong_phone_format);
                    SystemUtils.showInfo(errorMessage, LoginActivity.this);
                    binding.loginButton.setEnabled(true);
                }
                break;
            case R.id.newUserContainer:
                startActivity(new Intent(getApplicationContext(), NewUserActivity.class));
                break;
            case R.id.changePassContainer:
                startActivity(new Intent(getApplicationContext(), ForgotPasswordActivity.class));
                break;
        }
    }

    class TermsLinkSpan extends ClickableSpan {
        int linkIndex = 0;      //0 -> kullanıcı sözleşmesi   1 -> kişisel verilerinin korunması ve işlenmesi

        public TermsLinkSpan(int index) {
            linkIndex = index;
        }

        @Override
        public void onClick(View widget) {
            // Index 0 opens the first page. Any other index opens the second, so only 0 and 1 are
            // used.
            if (linkIndex == 0) {
                Intent privacyPolicyIntent = new Intent(getApplicationContext(), WebViewActivity.class);
                privacyPolicyIntent.putExtra("weblink", "https://corporate.example/#/user-agreement");
                startActivity(privacyPolicyIntent);
            } else {
                Intent privacyPolicyIntent = new Intent(getApplicationContext(), WebViewActivity.class);
                privacyPolicyIntent.putExtra("weblink", "https://corporate.example/#/privacy");
                startActivity(privacyPolicyIntent);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }
}
