/*
 * Runs a form that invites an individual user by first name, last name and phone number. A phone
 * mask watcher keeps phoneNumber filled only once the number is complete. The send button runs
 * validateInput and, if that passes, sendInvite, which posts the form with the stored token. The
 * response shows either a success message or an error dialog. The phone value sent is the edit
 * field's text as displayed, with mask characters, not the unmasked digits in phoneNumber, which
 * serves only the validation.
 */
package com.torvato.biustakurumsal.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.torvato.biustakurumsal.R;
import com.torvato.biustakurumsal.api.ApiRestClient;
import com.torvato.biustakurumsal.api.inviteuser.ApiResponse;
import com.torvato.biustakurumsal.api.inviteuser.InviteUserBody;
import com.torvato.biustakurumsal.api.inviteuser.InviteUserBodyData;
import com.torvato.biustakurumsal.model.EnumClass;

import app.databinding.InviteBinding;

import app.ui2.AppPrefs;
import app.ui2.ErrorDialogHelper;
import app.ui2.SystemUtils;

import mask.PhoneMaskWatcher;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Bireysel kullanici davet et
 */

public class InviteUserActivity extends AppCompatActivity {

    private InviteBinding binding;
    /**
     * Unmasked digits from the mask watcher, or "" until the mask is complete, so a partly typed
     * number counts as missing.
     */
    private String phoneNumber = "";
    /**
     * A single helper shows the error dialog for the failure paths of the invite request.
     */
    private ErrorDialogHelper errorHandler = new ErrorDialogHelper(this);

    /**
     * Kullanici bilgileri gerektigi gibi mi
     */
    private boolean validateInput() {
        // Fields are checked in order and the first empty one wins. For example, with both name
        // and surname empty, only name_empty is shown. Text is not trimmed, so spaces alone pass.
        if (binding.nameEdit.getText().toString().isEmpty()) {
            SystemUtils.showWarning(getResources().getString(R.string.name_empty), InviteUserActivity.this);
            return false;
        } else {
            if (binding.surnameEdit.getText().toString().isEmpty()) {
                SystemUtils.showWarning(getResources().getString(R.string.surname_empty), InviteUserActivity.this);
                return false;
            } else {
                if (phoneNumber.isEmpty()) {
                    SystemUtils.showWarning(getResources().getString(R.string.phoneErrorText), InviteUserActivity.this);
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * inviteuser servisine, kullaniciyi davet et demek icin istek gonder
     */
    private void sendInvite() {
        // No request is sent, and no message is shown, when no token is stored.
        String token = AppPrefs.getToken(InviteUserActivity.this);

        if (token != null) {
            // The progress bar is shown only once a request is actually made, and both callbacks
            // hide it again.
            binding.progressBar.setVisibility(View.VISIBLE);

            InviteUserBody inviteUserBody = new InviteUserBody();
            inviteUserBody.setToken(token);
            InviteUserBodyData inviteUserBodyData = new InviteUserBodyData();
            // Names are sent exactly as typed, without trimming.
            inviteUserBodyData.setFirstname(binding.nameEdit.getText().toString());
            inviteUserBodyData.setLastname(binding.surnameEdit.getText().toString());
            // The masked text is sent, for example "0 (" followed by the digits, not the value
            // held in phoneNumber.
            inviteUserBodyData.setPhone(binding.phoneEdit.getText().toString());
            inviteUserBody.setData(inviteUserBodyData);

            Call<ApiResponse> sendInviteCall = ApiRestClient.getApiService(InviteUserActivity.this)
                    .inviteUser(inviteUserBody);

            sendInviteCall.enqueue(new Callback<ApiResponse>() {
                @Override
                public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                    binding.progressBar.setVisibility(View.GONE);

                    String errorMessage = response.body() != null ? response.body().getErrorMessage() : "";
                    int errorCode;

                    // A 2xx response with the error flag cleared shows the invite_success info, a
                    // 2xx response with the flag set shows the server's code and message, and any
                    // other status shows the generic error.
                    if (response.isSuccessful()) {
                        if (!response.body().isError()) {
                            SystemUtils.showInfo(getResources().getString(R.string.invite_success), InviteUserActivity.this);
                        } else {
                            //hata
                            errorCode = Integer.parseInt(response.body().getErrorCode());
                            errorHandler.showError(errorMessage, errorCode);
                        }
                    } else {
                        errorHandler.showError("", EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse> call, Throwable t) {
                    // Network failures and exceptions get the same generic error as a non-2xx
                    // status.
                    errorHandler.showError("", EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                    binding.progressBar.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invite_user);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Same ten-place mask as the forgot-password screen, but here the listener keeps only a
        // filled mask.
        PhoneMaskWatcher phoneWatcher = new PhoneMaskWatcher("0 ([000]) [000] [00] [00]",
                false, binding.phoneEdit, null, new PhoneMaskWatcher.MaskChangeListener() {
            @Override
            public void onMaskChanged(boolean maskFilled, String unmasked) {
                // Only a complete number is kept, so a partial one counts as missing.
                phoneNumber = maskFilled ? unmasked : "";
            }
        });
        binding.phoneEdit.addTextChangedListener(phoneWatcher);

        binding.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation shows its own warning on failure, so nothing more happens here when
                // it returns false.
                if (validateInput()) {
                    sendInvite();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow closes the form without sending.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
