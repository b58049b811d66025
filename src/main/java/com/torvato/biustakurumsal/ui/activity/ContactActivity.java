/*
 * Collects a name, a masked phone number, a message and a consent switch, validates them, and
 * posts a ContactBody with the stored token. On success it shows a dialog that closes the screen.
 * phoneNumber is the value produced by the mask watcher and is shared by validation and the
 * request body. The name and phone fields are prefilled from AppPrefs. The permission text opens a
 * web page, and the call card places a support call, first asking for the CALL_PHONE runtime
 * permission when needed.
 */
package com.torvato.biustakurumsal.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.torvato.biustakurumsal.R;
import com.torvato.biustakurumsal.api.ApiRestClient;
import com.torvato.biustakurumsal.api.contact.ContactBody;
import com.torvato.biustakurumsal.api.contact.ContactBodyData;
import com.torvato.biustakurumsal.api.contact.ContactResponse;
import com.torvato.biustakurumsal.model.EnumClass;

import app.databinding.ContactBinding;
import app.ui2.AppPrefs;
import app.ui2.ErrorDialogHelper;
import app.ui2.SystemUtils;
import mask.PhoneMaskWatcher;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactActivity extends AppCompatActivity implements View.OnClickListener {

    private ContactBinding binding;
    private ContactBody contactBody;
    /**
     * Holds the mask watcher's latest value rather than the raw field text. It starts empty and
     * changes on every edit.
     */
    private String phoneNumber = "";

    private ErrorDialogHelper errorHelper = new ErrorDialogHelper(this);

    /**
     * The mask's bracketed slots hold 3 + 3 + 2 + 2 = 10 digits, so the check passes only when the
     * watcher's value has exactly 10 characters.
     */
    private boolean isPhoneValid() {
        return phoneNumber.length() == 10;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        binding.applyButton.setTransformationMethod(null);
        binding.applyButton.setOnClickListener(this);
        binding.permissionText.setOnClickListener(this);
        binding.callNumberCard.setOnClickListener(this);

        // The value is stored whether or not isComplete is true; completeness is judged later by
        // isPhoneValid.
        binding.phoneEdit.addTextChangedListener(new PhoneMaskWatcher("0 ([000]) [000] [00] [00]", false, binding.phoneEdit, null, new PhoneMaskWatcher.MaskChangeListener() {
            @Override
            public void onMaskChanged(boolean isComplete, String value) {
                phoneNumber = value;
            }
        }));

        // setSpan bolds a fixed leading range and throws if the resource text is shorter than that
        // end index. LinkMovementMethod makes any clickable spans in the text respond to taps.
        SpannableString spanString = new SpannableString(getResources().getString(R.string.contact_form_permission));
        spanString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, 41, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.permissionText.setText(spanString);
        binding.permissionText.setMovementMethod(LinkMovementMethod.getInstance());

        // The watcher is attached before this setText, so the prefilled phone also runs through
        // the mask and fills phoneNumber.
        binding.nameSurnameEdit.setText(AppPrefs.getNameSurname(getApplicationContext()));
        binding.phoneEdit.setText(AppPrefs.getPhone(getApplicationContext()));
    }

    /**
     * Expects contactBody to have been built by onClick just before. The progress bar stays
     * visible until one of the callbacks hides it.
     */
    private void sendContactForm() {
        binding.progressBar.setVisibility(View.VISIBLE);

        ApiRestClient.getApiService(this).contact(contactBody).enqueue(new Callback<ContactResponse>() {
            @Override
            public void onResponse(Call<ContactResponse> call, Response<ContactResponse> response) {

                binding.progressBar.setVisibility(View.GONE);

                binding.applyButton.setEnabled(true);

                // An empty message is used when the body is null; that case falls to the generic
                // error below anyway.
                String errorMessage = response.body() != null ? response.body().getErrorMessage() : "";

                // With a body and no error flag, a success dialog is shown. With the error flag
                // set, the server's message and parsed code are shown. Any other case gets the
                // generic error.
                if (response.isSuccessful() && response.body() != null) {
                    if (!response.body().isError()) {
                        new AlertDialog.Builder(ContactActivity.this)
                                .setTitle("İşlem Başarılı.")
                                .setMessage("Mesaj başarıyla gönderildi.")
                                .setPositiveButton(R.string.close, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Closing the dialog also leaves the screen.
                                        onBackPressed();
                                    }
                                }).show();
                    } else {
                        errorHelper.showError(errorMessage, Integer.parseInt(response.body().getErrorCode()));
                    }
                } else {
                    errorHelper.showError("", EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                }
            }

            @Override
            public void onFailure(Call<ContactResponse> call, Throwable t) {
                binding.applyButton.setEnabled(true);
                binding.progressBar.setVisibility(View.GONE);
                errorHelper.showError("", EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Validation runs in two passes. The first checks the name, phoneNumber, its length
            // and the network, and sets inputError. The second checks the name, the raw phone
            // text, the description and the switch in that order. It sends only if it reaches its
            // last branch and inputError is false. For example, a 9-digit phone with every other
            // field filled shows check_phone in the first pass, and the second pass then copies
            // inputError = true, so nothing is sent.
            case R.id.applyButton:
                // Disabled at once so repeated taps do not queue duplicate requests.
                binding.applyButton.setEnabled(false);
                // false only when name and phone are filled, the phone is valid and the device is online
                boolean inputError = true;
                if (!binding.nameSurnameEdit.getText().toString().trim().isEmpty() && !phoneNumber.isEmpty()) {
                    if (isPhoneValid()) {
                        if (!SystemUtils.isNetworkConnected(getApplicationContext())) {
                            binding.applyButton.setEnabled(true);
                            errorHelper.showError("", EnumClass.ErrorMessages.INTERNET_CONNECTION.getValue());
                        } else {
                            inputError = false;
                        }
                    } else {
                        SystemUtils.showInfo(getResources().getString(R.string.check_phone), ContactActivity.this);
                        binding.applyButton.setEnabled(true);
                    }
                }
                boolean hasError = true;
                if (binding.nameSurnameEdit.getText().toString().trim().isEmpty()) {
                    SystemUtils.showInfo(getString(R.string.nameErrorText), ContactActivity.this);
                } else if (binding.phoneEdit.getText().toString().trim().isEmpty()) {
                    SystemUtils.showInfo(getString(R.string.phoneErrorText), ContactActivity.this);
                } else if (binding.descriptionEdit.getText().toString().trim().isEmpty()) {
                    SystemUtils.showInfo(getString(R.string.check_empty_cells), ContactActivity.this);
                } else if (!binding.isIysSwitch.isChecked()) {
                    SystemUtils.showInfo(getString(R.string.kvkkErrorText), ContactActivity.this);
                } else {
                    hasError = inputError;
                }
                if (!hasError) {
                    // The body is rebuilt on every valid submit from the trimmed fields, the
                    // masked phone value and the switch state.
                    contactBody = new ContactBody();
                    ContactBodyData contactBodyData = new ContactBodyData();

                    String token = AppPrefs.getToken(getApplicationContext());
                    contactBody.setToken(token);

                    contactBodyData.setFullname(binding.nameSurnameEdit.getText().toString().trim());
                    contactBodyData.setPhone(phoneNumber);
                    contactBodyData.setMessage(binding.descriptionEdit.getText().toString().trim());
                    contactBodyData.setIsAllowedIYS(binding.isIysSwitch.isChecked());

                    contactBody.setData(contactBodyData);

                    sendContactForm();
                } else {
                    // No request was sent; when one is, its callbacks enable the button.
                    binding.applyButton.setEnabled(true);
                }
                break;
            case R.id.contact_permission_txt:
                // WebViewActivity receives the page address under the "weblink" extra.
                Intent intentContactForm = new Intent(getApplicationContext(), WebViewActivity.class);
                intentContactForm.putExtra("weblink", "https://portal.example/#/kvkk");
                startActivity(intentContactForm);
                break;
            case R.id.call_number:
                callSupport();
                break;
        }
    }

    /**
     * Without the grant, only the request is made; the call happens in onRequestPermissionsResult.
     */
    private void callSupport() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:08500000000")));
        } else {
            // Request code 5 is the one onRequestPermissionsResult matches.
            requestPermissions(new String[]{android.Manifest.permission.CALL_PHONE}, 5);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is read, since a single permission is requested. A denial or an
        // empty result leaves the screen unchanged.
        if (requestCode == 5 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callSupport();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow closes the activity.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
