/*
 * Lets a user enter a price and a note for a demand, and either submit a new quotation or change
 * one they already made. onCreate reads the demand from the "demand" or "changeOffer" extra. The
 * "changeOffer" extra also relabels the button, and onClick uses that label to choose between the
 * add path and the update path. After a confirm dialog and a network check, sendQuotation or
 * updateOffer posts the price and note with the stored token. On success it sends a broadcast
 * whose action is the finish_current_job_activity string and closes the screen; on failure it
 * shows an error dialog and re-enables the button.
 */
package com.torvato.biustakurumsal.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.torvato.biustakurumsal.R;
import com.torvato.biustakurumsal.api.ApiRestClient;
import com.torvato.biustakurumsal.api.demandlist.DemandListResponseData;
import com.torvato.biustakurumsal.api.inviteuser.ApiResponse;
import com.torvato.biustakurumsal.api.quotationadd.QuotationAddBody;
import com.torvato.biustakurumsal.api.quotationadd.QuotationAddBodyData;
import com.torvato.biustakurumsal.api.quotationadd.QuotationAddResponse;
import com.torvato.biustakurumsal.api.updatedemand.UpdateDemandBody;
import com.torvato.biustakurumsal.api.updatedemand.UpdateDemandBodyData;
import com.torvato.biustakurumsal.model.EnumClass;

import app.databinding.GiveOfferBinding;

import app.ui2.AppPrefs;
import app.ui2.ErrorDialogHelper;
import app.ui2.SystemUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Iş verenden gelen işe teklif ver
 * <p>
 * Gelen isin altindaki Teklif Ver butonu tiklaninca ve verilen teklif daha onceden varsa
 * diye iki ayri ekran var: Teklif degistir de denmekte
 */

public class GiveOfferActivity extends AppCompatActivity implements View.OnFocusChangeListener,
        View.OnClickListener {

    private GiveOfferBinding binding;
    /**
     * Set in onCreate from whichever extra is present. Both request methods read it, so the screen
     * expects to be started with one of those extras.
     */
    private DemandListResponseData demand;
    /**
     * A single helper shows the error dialog for every failure path on this screen.
     */
    private ErrorDialogHelper errorHandler = new ErrorDialogHelper(this);

    /**
     * Servise, teklif veriyorum diye istek gonder
     */
    private void sendQuotation() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // No request is sent when no token is stored.
        String token = AppPrefs.getToken(getApplicationContext());

        if (token != null) {
            QuotationAddBody quotationAddBody = new QuotationAddBody();
            quotationAddBody.setToken(token);
            // ANDROID_ID is sent as the uuid. Only the add request carries it; the update body has
            // no such field.
            String uuid = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            quotationAddBody.setUuid(uuid);

            QuotationAddBodyData addBodyData = new QuotationAddBodyData();
            addBodyData.setDemandId(demand.getId());
            // Parsed as a whole number. onClick has already checked that the trimmed text is not
            // empty and not zero.
            addBodyData.setPrice(Integer.parseInt(binding.priceEdit.getText().toString()));
            // The user id comes from the demand itself, not from the signed-in user.
            addBodyData.setUserId(demand.getUserId());
            addBodyData.setNote(binding.noteEdit.getText().toString().trim());
            quotationAddBody.setData(addBodyData);

            Call<QuotationAddResponse> sendQuotationCall = ApiRestClient.getApiService(this)
                    .addQuotation(quotationAddBody);
            // Both callbacks hide the progress bar and re-enable the send button that the confirm
            // dialog disabled.
            sendQuotationCall.enqueue(new Callback<QuotationAddResponse>() {
                @Override
                public void onResponse(Call<QuotationAddResponse> call, Response<QuotationAddResponse> response) {
                    binding.sendButton.setEnabled(true);
                    binding.progressBar.setVisibility(View.GONE);

                    String errorMessage = response.body() != null ? response.body().getErrorMessage() : "";
                    int errorCode;

                    // Same three outcomes as the other requests: success with the error flag
                    // cleared, success with the flag set (server code and message), and a non-2xx
                    // status (generic error).
                    if (response.isSuccessful()) {
                        if (!response.body().isError()) {
                            // Any receiver registered for this action can react before this screen
                            // closes with finish.
                            Intent intent = new Intent(getResources().getString(R.string.finish_current_job_activity));
                            sendBroadcast(intent);
                            finish();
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
                public void onFailure(Call<QuotationAddResponse> call, Throwable t) {
                    errorHandler.showError("", EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                    binding.progressBar.setVisibility(View.GONE);
                    binding.sendButton.setEnabled(true);
                }
            });
        }
    }

    /**
     * Gelen isin altindaki Teklif Ver butonu tiklaninca ve verilen teklif daha onceden varsa
     * update servisine gonder
     */
    private void updateOffer() {
        binding.progressBar.setVisibility(View.VISIBLE);
        String token = AppPrefs.getToken(getApplicationContext());

        if (token != null) {
            UpdateDemandBody updateDemandBody = new UpdateDemandBody();
            updateDemandBody.setToken(token);

            UpdateDemandBodyData updateDemandBodyData = new UpdateDemandBodyData();
            // The first quotation in the demand's list is the one updated, so a demand passed as
            // "changeOffer" needs at least one quotation; an empty list would throw here.
            updateDemandBodyData.setId(demand.getQuotations().get(0).getId());
            updateDemandBodyData.setDemandId(demand.getId());
            // The update sends the quotation id, the demand id, the price and the note, but no
            // uuid or user id, unlike the add request.
            updateDemandBodyData.setPrice(Integer.parseInt(binding.priceEdit.getText().toString()));
            updateDemandBodyData.setNote(binding.noteEdit.getText().toString().trim());
            updateDemandBody.setData(updateDemandBodyData);
            Call<ApiResponse> updateOfferCall = ApiRestClient.getApiService(this)
                    .updateDemand(updateDemandBody);

            updateOfferCall.enqueue(new Callback<ApiResponse>() {
                @Override
                public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                    binding.sendButton.setEnabled(true);
                    binding.progressBar.setVisibility(View.GONE);

                    String errorMessage = response.body() != null ? response.body().getErrorMessage() : "";
                    int errorCode;

                    if (response.isSuccessful()) {
                        if (!response.body().isError()) {
                            Intent intent = new Intent(getResources().getString(R.string.finish_current_job_activity));
                            sendBroadcast(intent);
                            finish();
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
                    errorHandler.showError("", EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                    binding.progressBar.setVisibility(View.GONE);
                    binding.sendButton.setEnabled(true);
                }
            });
        }
    }

    /**
     * Alert dialog - Teklif Ver
     */
    public AlertDialog.Builder createOfferDialog(String title, String message) {
        // Returns the builder without buttons so each caller can add its own and then show it.
        return new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message);
    }

    /**
     * Klavyeyi kapat
     */
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hides the soft keyboard for the window that holds the given view; flag 0 requests no
        // special hide behaviour.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onClick(View v) {
        final AlertDialog.Builder builder;

        int id = v.getId();

        if (id == R.id.sendButton) {
            // Trimmed before checking. For example, "0" and "" show the check_your_offer warning,
            // while "150" opens a confirm dialog titled "₺ 150". Text that parseInt cannot read,
            // such as a value above 2147483647, throws here.
            String price = binding.priceEdit.getText().toString().trim();
            if (!price.isEmpty() && Integer.parseInt(price) != 0) {

                // The mode comes from the button's current label: send_offer for a new quotation,
                // or existing_offer as set in onCreate for a change. If the label matches neither,
                // the tap does nothing.
                if (binding.sendButton.getText().toString().equals(getResources().getString(R.string.send_offer))) {
                    builder = createOfferDialog("₺ " + binding.priceEdit.getText().toString(), getResources().getString(R.string.give_offer_detail))
                            .setNegativeButton(getResources().getString(R.string.cancel), null);
                    builder.setPositiveButton(getResources().getString(R.string.confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int i) {
                            // Disabled before the network check so repeated confirms cannot start
                            // a second request. The no-network branch and both callbacks re-enable
                            // it.
                            binding.sendButton.setEnabled(false);
                            if (!SystemUtils.isNetworkConnected(getApplicationContext())) {
                                errorHandler.showError("", EnumClass.ErrorMessages.INTERNET_CONNECTION.getValue());
                                binding.sendButton.setEnabled(true);
                            } else {
                                sendQuotation();
                            }
                        }
                    }).show();

                } else if (binding.sendButton.getText().toString().equals(getResources().getString(R.string.existing_offer))) {
                    // Builds the same title and message that createOfferDialog would, but written
                    // inline for the change path.
                    builder = new AlertDialog.Builder(this)
                            .setTitle("₺ " + binding.priceEdit.getText().toString())
                            .setMessage(R.string.give_offer_detail)
                            .setNegativeButton(getResources().getString(R.string.cancel), null);
                    builder.setPositiveButton(getResources().getString(R.string.confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int i) {
                            binding.sendButton.setEnabled(false);
                            if (!SystemUtils.isNetworkConnected(getApplicationContext())) {
                                errorHandler.showError("", EnumClass.ErrorMessages.INTERNET_CONNECTION.getValue());
                                binding.sendButton.setEnabled(true);
                            } else {
                                updateOffer();
                            }
                        }
                    }).show();
                }

            } else {
                SystemUtils.showWarning(getResources().getString(R.string.check_your_offer), GiveOfferActivity.this);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.give_offer_layout);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        if (getIntent().hasExtra("demand")) {
            demand = getIntent().getParcelableExtra("demand");
        }

        // Read after the "demand" extra, so if both are present this demand wins and the screen is
        // in change mode.
        if (getIntent().hasExtra("changeOffer")) {
            binding.giveOfferText.setText(getResources().getString(R.string.existing_offer));
            binding.sendButton.setText(getResources().getString(R.string.existing_offer));
            demand = getIntent().getParcelableExtra("changeOffer");
        }

        // Focus on the container hides the keyboard through onFocusChange.
        binding.giveOfferContainer.setOnFocusChangeListener(this);
        binding.sendButton.setOnClickListener(this);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            hideKeyboard(v);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
