/*
 * Runs the forgot-password screen, where the user enters a phone number through an input mask and
 * asks the server to start a password reset, or places a call to a fixed support number. The mask
 * listener keeps phoneNumber updated with the unmasked digits. onClick checks that the number has
 * ten digits, builds forgotPasswordBody, checks the network and then calls
 * sendForgotPasswordRequest. Its Retrofit callbacks hide the progress bar and re-enable the send
 * button that onClick disabled. The call path checks CALL_PHONE first; if the permission is
 * missing it asks for it with request code 5, and onRequestPermissionsResult calls the number once
 * the permission is granted.
 */
package com.torvato.biustakurumsal.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.torvato.biustakurumsal.R;
import com.torvato.biustakurumsal.api.ApiRestClient;
import com.torvato.biustakurumsal.api.forgotpassword.ForgotPasswordBody;
import com.torvato.biustakurumsal.api.forgotpassword.ForgotPasswordBodyData;
import com.torvato.biustakurumsal.api.inviteuser.ApiResponse;
import com.torvato.biustakurumsal.model.EnumClass;

import app.databinding.ChangePassBinding;

import app.ui2.ErrorDialogHelper;
import app.ui2.SystemUtils;

import mask.PhoneMaskWatcher;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Şifremi unuttum
 */

public class ForgotPasswordActivity extends AppCompatActivity implements View.OnClickListener {

    private ChangePassBinding binding;
    /**
     * Unmasked digits from the mask watcher, updated on every change even when the mask is only
     * partly filled, and empty until the user types. onClick relies on its length to tell a
     * complete number from a partial one.
     */
    private String phoneNumber = "";
    /**
     * Rebuilt on each valid tap of the send button and read by sendForgotPasswordRequest, so it
     * must be set before that method runs.
     */
    private ForgotPasswordBody forgotPasswordBody;
    private ErrorDialogHelper errorHandler = new ErrorDialogHelper(this);


    /**
     * Telefon arama izni vermis mi
     */
    private boolean hasCallPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Telefon arama
     */
    private void callNumber() {
        // ACTION_CALL dials the fixed number at once instead of opening the dialer, which is why
        // the CALL_PHONE permission is needed.
        Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:08500000000"));
        // Checked again here because this method is also reached from onRequestPermissionsResult;
        // without the permission it returns without doing anything.
        if (ContextCompat.checkSelfPermission(ForgotPasswordActivity.this,
                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(callIntent);
    }

    /**
     * Telefon arama izni iste
     */
    private void requestCallPermission() {
        // Request code 5 must match the case in onRequestPermissionsResult, or the call is never
        // placed after the user grants the permission.
        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 5);
    }

    /**
     * forgotpassword servisine, kullanicinin sifresini unuttugunu gonder
     */
    private void sendForgotPasswordRequest() {
        binding.progressBar.setVisibility(View.VISIBLE);
        Call<ApiResponse> callForgotPassword = ApiRestClient.getApiService(this)
                .forgotPassword(forgotPasswordBody);

        // The request runs asynchronously; on Android, Retrofit delivers both callbacks on the
        // main thread, so they can touch the views directly.
        callForgotPassword.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                binding.progressBar.setVisibility(View.GONE);
                // Re-enables the button that onClick disabled before sending, so the user can try
                // again.
                binding.sendMessageButton.setEnabled(true);

                // Falls back to an empty message when the response has no body, for example on an
                // HTTP error status.
                String errorMessage = response.body() != null ? response.body().getErrorMessage() : "";
                int errorCode;

                // A 2xx response with the error flag cleared shows the success info, a 2xx
                // response with the flag set shows the server's own code and message, and any
                // other status shows the generic error.
                if (response.isSuccessful()) {
                    if (!response.body().isError()) {
                        SystemUtils.showInfo(getResources().getString(R.string.change_pass_demand), ForgotPasswordActivity.this);
                    } else {
                        //hata (ınfo)
                        errorCode = Integer.parseInt(response.body().getErrorCode());
                        errorHandler.showError(errorMessage, errorCode);
                    }
                } else {
                    errorHandler.showError("", EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                // Network failures and exceptions get the same generic error as a non-2xx status.
                errorHandler.showError("", EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                binding.sendMessageButton.setEnabled(true);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.call_number) {
            if (hasCallPermission()) {
                callNumber();
            } else {
                requestCallPermission();
            }

        } else if (id == R.id.sendMessageButton) {
            // A completely filled mask gives ten digits. For example, three typed digits fail this
            // check and show the wrong-format warning, and no digits at all show the missing-phone
            // warning instead.
            if (phoneNumber.length() == 10) {
                // Disabled before the request is built so a second tap cannot send a duplicate.
                // Each path that ends the attempt re-enables it.
                binding.sendMessageButton.setEnabled(false);

                forgotPasswordBody = new ForgotPasswordBody();
                ForgotPasswordBodyData data = new ForgotPasswordBodyData();
                data.setPhone(phoneNumber);
                forgotPasswordBody.setData(data);

                // The network is checked only after the body is built. Without a connection the
                // button is re-enabled and no request is made.
                if (!SystemUtils.isNetworkConnected(getApplicationContext())) {
                    binding.sendMessageButton.setEnabled(true);
                    errorHandler.showError("", EnumClass.ErrorMessages.INTERNET_CONNECTION.getValue());
                } else {
                    sendForgotPasswordRequest();
                }

            } else {
                if (phoneNumber.isEmpty()) {
                    SystemUtils.showWarning(getResources().getString(R.string.phoneErrorText), ForgotPasswordActivity.this);
                } else {
                    SystemUtils.showWarning(getResources().getString(R.string.wrong_phone_format), ForgotPasswordActivity.this);
                }
                binding.sendMessageButton.setEnabled(true);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.forgot_password_layout);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The mask has ten bracketed digit places after a fixed leading 0. The listener stores the
        // unmasked text whether or not maskFilled is true, which is why onClick checks the length.
        PhoneMaskWatcher phoneWatcher = new PhoneMaskWatcher("0 ([000]) [000] [00] [00]",
                false, binding.phoneEdit, null, new PhoneMaskWatcher.MaskChangeListener() {
            @Override
            public void onMaskChanged(boolean maskFilled, String unmasked) {
                phoneNumber = unmasked;
            }
        });
        binding.phoneEdit.addTextChangedListener(phoneWatcher);

        binding.phoneEdit.setOnClickListener(this);
        binding.sendMessageButton.setOnClickListener(this);
        binding.callNumberCard.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow closes this screen.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 5: {
                // Android may return empty results if the permission dialog is interrupted, so the
                // length is checked first. Only the first result matters because just one
                // permission is requested.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callNumber();
                }
            }
        }
    }
}
