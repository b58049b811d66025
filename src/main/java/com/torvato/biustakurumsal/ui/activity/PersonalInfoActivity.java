/*
 * Screen where the user edits their phone number, email and a consent switch, then saves them to
 * the server. onCreate binds the layout, attaches a phone mask whose listener keeps the phone
 * field's value in sync, and prefills the fields from AppPrefs. The save button validates input in
 * onClick and checks connectivity. submitUpdate then sends the values together with profile
 * settings held in the SmithProfileHelper singleton. The new values are written back to AppPrefs
 * only after the server reports success.
 */
package com.torvato.biustakurumsal.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.torvato.biustakurumsal.R;
import com.torvato.biustakurumsal.api.ApiRestClient;
import com.torvato.biustakurumsal.api.updateinfo.UpdateInfoBody;
import com.torvato.biustakurumsal.api.updateinfo.UpdateInfoBodyData;
import com.torvato.biustakurumsal.api.updateinfo.UpdateInfoResponse;
import com.torvato.biustakurumsal.model.EnumClass;
import com.torvato.biustakurumsal.model.SmithProfileHelper;

import app.databinding.PersonalInfoBinding;

import java.util.ArrayList;

import app.ui2.AppPrefs;
import app.ui2.EmailValidator;
import app.ui2.ErrorDialogHelper;
import app.ui2.SystemUtils;

import mask.PhoneMaskWatcher;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonalInfoActivity extends AppCompatActivity implements View.OnFocusChangeListener, View.OnClickListener {
    private PersonalInfoBinding binding;
    /**
     * Updated only by the mask listener registered in onCreate. It starts empty, so the empty
     * check in onClick rejects a phone field the user never touched.
     */
    private String phone = "";
    /**
     * Created in the constructor, so it exists before onCreate or any callback uses it.
     */
    private ErrorDialogHelper errorPresenter;


    public PersonalInfoActivity() {
        this.errorPresenter = new ErrorDialogHelper(this);
    }

    // The phone holds the unmasked value, which must be 10 characters long
    private boolean isPhoneValid() {
        return this.phone.length() == 10;
    }

    /**
     * Copies saved contact values into the fields, skipping empty stored values so the layout's
     * own content stays. It runs after the phone watcher is attached in onCreate, so the saved
     * phone text also reaches the watcher.
     */
    private void fillSavedData() {
        if (!AppPrefs.getPhone(PersonalInfoActivity.this).isEmpty()) {
            this.binding.phoneEt.setText(AppPrefs.getPhone(PersonalInfoActivity.this));
        }
        if (!AppPrefs.getMail(PersonalInfoActivity.this).isEmpty()) {
            this.binding.emailEt.setText(AppPrefs.getMail(PersonalInfoActivity.this));
        }
        this.binding.isIysSwitch.setChecked(AppPrefs.getIsIys(PersonalInfoActivity.this));
    }

    /**
     * Builds the update request from the current fields plus the job types, effect, cleaner and
     * availability settings cached in SmithProfileHelper, so those settings are sent back as
     * cached. When no token is stored, nothing is sent.
     */
    private void submitUpdate() {
        String token = AppPrefs.getToken(PersonalInfoActivity.this);
        if (token != null) {
            this.binding.progressBar.setVisibility(View.VISIBLE);
            UpdateInfoBody updateInfoBody = new UpdateInfoBody();
            updateInfoBody.setToken(token);
            UpdateInfoBodyData updateInfoBodyData = new UpdateInfoBodyData();
            // Sends a new empty list when the cached job types are empty, and otherwise the cached
            // list itself.
            updateInfoBodyData.setJobTypes(SmithProfileHelper.getInstance().getJobTypes().isEmpty() ? new ArrayList<>() : SmithProfileHelper.getInstance().getJobTypes());
            updateInfoBodyData.setCanApplyEffect(SmithProfileHelper.getInstance().getApplyEffect());
            updateInfoBodyData.setHasCleaner(SmithProfileHelper.getInstance().getCleaner());
            updateInfoBodyData.setAvailable(SmithProfileHelper.getInstance().isAvailable());
            updateInfoBodyData.setPhone(this.phone);
            updateInfoBodyData.setEmail(this.binding.emailEt.getText().toString());
            updateInfoBodyData.setIsAllowedIYS(this.binding.isIysSwitch.isChecked());
            updateInfoBody.setData(updateInfoBodyData);
            ApiRestClient.getApiService(PersonalInfoActivity.this).updateInfo(updateInfoBody).enqueue(new Callback<UpdateInfoResponse>() {
                @Override
                public void onFailure(Call<UpdateInfoResponse> call, Throwable th) {
                    PersonalInfoActivity.this.errorPresenter.showError("", EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                    PersonalInfoActivity.this.binding.saveButton.setEnabled(true);
                    PersonalInfoActivity.this.binding.progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onResponse(Call<UpdateInfoResponse> call, Response<UpdateInfoResponse> response) {
                    PersonalInfoActivity.this.binding.saveButton.setEnabled(true);
                    PersonalInfoActivity.this.binding.progressBar.setVisibility(View.GONE);
                    // Fallback message and code used when the body or its fields are missing. For
                    // example, a body with a null error code yields the code string -1.
                    String errorMessage = "Bilinmeyen bir hata oluştu";
                    String errorCode = "-1";
                    if (response.body() != null) {
                        errorMessage = response.body().getErrorMessage() != null ? response.body().getErrorMessage() : "Bilinmeyen bir hata oluştu";
                        errorCode = response.body().getErrorCode() != null ? response.body().getErrorCode() : "-1";
                    }
                    // A successful HTTP status can still carry an application error flag, so both
                    // are checked before anything is saved locally.
                    if (response.isSuccessful()) {
                        if (response.body() != null && !response.body().isError()) {
                            // Persists the values that were actually sent, so the next
                            // fillSavedData shows them.
                            AppPrefs.setPhone(PersonalInfoActivity.this.getApplicationContext(), PersonalInfoActivity.this.phone);
                            AppPrefs.setMail(PersonalInfoActivity.this.getApplicationContext(), PersonalInfoActivity.this.binding.emailEt.getText().toString());
                            AppPrefs.setIsIys(PersonalInfoActivity.this.getApplicationContext(), PersonalInfoActivity.this.binding.isIysSwitch.isChecked());
                            SystemUtils.showInfo(PersonalInfoActivity.this.getResources().getString(R.string.successfully_updated), PersonalInfoActivity.this);
                            return;
                        }
                        // Server-reported error: the error code string is parsed to an int for the
                        // error helper.
                        PersonalInfoActivity.this.errorPresenter.showError(errorMessage, Integer.parseInt(errorCode));
                        return;
                    }
                    // Non-2xx HTTP status: the body's message is ignored and the generic error is
                    // shown.
                    PersonalInfoActivity.this.errorPresenter.showError("", EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                }
            });
        }
    }

    public void hideKeyboard(View view) {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onClick(View view) {
        // The button is disabled first to block repeated taps while validating or saving. The
        // offline and validation-failure paths enable it again, and a sent request re-enables it
        // from its callbacks.
        if (view.getId() == R.id.saveButton) {
            this.binding.saveButton.setEnabled(false);
            // The empty check comes first. Email is trimmed, so a field holding only spaces counts
            // as empty, while the phone check uses the mask value rather than the field text.
            if (!this.phone.isEmpty() && !this.binding.emailEt.getText().toString().trim().isEmpty()) {
                boolean isPhoneValid = isPhoneValid();
                boolean isValidEmail = EmailValidator.isValidEmail(this.binding.emailEt.getText().toString());
                if (isPhoneValid && isValidEmail) {
                    if (!SystemUtils.isNetworkConnected(getApplicationContext())) {
                        this.binding.saveButton.setEnabled(true);
                        this.errorPresenter.showError("", EnumClass.ErrorMessages.INTERNET_CONNECTION.getValue());
                        return;
                    }
                    submitUpdate();
                    return;
                } else if (!isPhoneValid) {
                    SystemUtils.showInfo(getResources().getString(R.string.check_phone), this);
                } else {
                    SystemUtils.showInfo(getResources().getString(R.string.check_email), this);
                }
            } else {
                SystemUtils.showInfo(getResources().getString(R.string.check_empty_cells), this);
            }
            this.binding.saveButton.setEnabled(true);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = DataBindingUtil.setContentView(this, R.layout.personal_info_layout);
        setSupportActionBar(this.binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // When the container gains focus, onFocusChange hides the keyboard.
        this.binding.personalInfoContainer.setOnFocusChangeListener(this);
        this.binding.saveButton.setOnClickListener(this);
        // The mask brackets ten digit slots, matching the length check in isPhoneValid. The
        // listener stores the value on every change, whether or not the mask is filled.
        PhoneMaskWatcher phoneMaskWatcher = new PhoneMaskWatcher("0 ([000]) [000] [00] [00]", false, this.binding.phoneEt, null, new PhoneMaskWatcher.MaskChangeListener() {
            @Override
            public void onMaskChanged(boolean filled, String value) {
                PersonalInfoActivity.this.phone = value;
            }
        });
        this.binding.phoneEt.addTextChangedListener(phoneMaskWatcher);
        fillSavedData();
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (view.getId() == R.id.personalInfoContainer && hasFocus) {
            hideKeyboard(view);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar up arrow closes the screen; every other item goes to the default handling.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }
}
