/*
 * Shows one demand (a job request) that arrives as a parcelable extra, fills the detail layout
 * from it, and lets the user act on it through one action button and a delete icon. onCreate reads
 * the demand, sets up the photo strip and the phone mask, then calls bindJobDetails.
 * bindJobDetails picks which rows to show from the job type, and picks the badge and address
 * detail from the demand status and its first quotation's status, handing off to
 * updateActionButton or showCanceledJob. The label that updateActionButton writes on the action
 * button is read back in onClick and deleteOrHideDemand to choose what to do, so that text also
 * acts as the screen's state. A successful complete, delete or hide call broadcasts the result and
 * finishes the activity, and a receiver registered in onCreate and unregistered in onDestroy
 * closes the screen when a finish broadcast arrives.
 */
package com.torvato.biustakurumsal.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvato.biustakurumsal.R;
import com.torvato.biustakurumsal.api.ApiRestClient;
import com.torvato.biustakurumsal.api.deletedemand.DeleteDemandBody;
import com.torvato.biustakurumsal.api.deletedemand.DeleteDemandBodyData;
import com.torvato.biustakurumsal.api.demandcomplete.DemandCompleteBody;
import com.torvato.biustakurumsal.api.demandcomplete.DemandCompleteBodyData;
import com.torvato.biustakurumsal.api.demandcomplete.DemandCompleteResponse;
import com.torvato.biustakurumsal.api.demandlist.DemandListAddress;
import com.torvato.biustakurumsal.api.demandlist.DemandListResponseData;
import com.torvato.biustakurumsal.api.demandlist.Quatations;
import com.torvato.biustakurumsal.api.demandlist.User;
import com.torvato.biustakurumsal.api.inviteuser.ApiResponse;
import com.torvato.biustakurumsal.model.EnumClass;
import com.squareup.picasso.Picasso;

import app.ui.adapter.JobPhotoAdapter;

import app.databinding.JobDetailBinding;

import mask.PhoneMaskWatcher;

import app.ui2.AppPrefs;
import app.ui2.DateFormatter;
import app.ui2.DemandFormatter;
import app.ui2.ErrorDialogHelper;
import app.ui2.SystemUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements View.OnClickListener itself, so the action button, the delete container and the phone
 * field all send clicks to the single onClick below, which tells them apart by view id.
 */
public class DetailJobActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set in onCreate before anything else reads it, so every other method and callback here must
     * run after onCreate.
     */
    private JobDetailBinding binding;
    /**
     * Built at field initialisation with this activity; every error path here calls showError with
     * a message text and an int code taken from EnumClass or from the server.
     */
    private ErrorDialogHelper errorHandler = new ErrorDialogHelper(this);
    /**
     * Read by nearly every method; onCreate dereferences it right away, so the launching intent
     * must carry it under the "parcelableObject" key.
     */
    private DemandListResponseData demand;
    private JobPhotoAdapter photoAdapter;
    /**
     * Kept in a field so onDestroy can unregister the same instance that registerFinishReceiver
     * registered.
     */
    private BroadcastReceiver finishReceiver;

    /**
     * Sends the "complete" request for this demand, using the stored token plus the demand id and
     * its user id. onClick disables the action button before calling this, and both callbacks
     * enable it again. On success the job's id is broadcast and the screen closes.
     */
    private void completeJob() {
        binding.jobProgressBar.setVisibility(View.VISIBLE);

        String token = AppPrefs.getToken(getApplicationContext());

        // With no stored token, no request is built or sent.
        if (token != null) {
            DemandCompleteBody body = new DemandCompleteBody();
            DemandCompleteBodyData data = new DemandCompleteBodyData();

            body.setToken(token);
            data.setDemandId(demand.getId());
            data.setUserId(demand.getUserId());
            body.setData(data);

            // The call is enqueued, not executed, so the callbacks below run later; Retrofit on
            // Android delivers them on the main thread, which lets them touch the views directly.
            Call<DemandCompleteResponse> completeCall = ApiRestClient.getApiService(this).completeDemand(body);

            completeCall.enqueue(new Callback<DemandCompleteResponse>() {
                @Override
                public void onResponse(Call<DemandCompleteResponse> call, Response<DemandCompleteResponse> response) {
                    binding.giveOfferButtonLayout.setEnabled(true);
                    binding.jobProgressBar.setVisibility(View.GONE);
                    // Read before the success check and left null when there is no body; it is
                    // only used in the server-error branch.
                    String errMessage = response.body() != null ? response.body().getErrorMessage() : null;

                    // Two failure levels: an HTTP error or empty body falls to the generic
                    // message, while a 2xx body whose error flag is set shows the server's own
                    // message and code.
                    if (response.isSuccessful() && response.body() != null) {
                        if (!response.body().isError()) {
                            // The broadcast action is the finished_job resource string, and the
                            // "job_id" extra carries the demand id so listening screens can tell
                            // which job ended.
                            Intent intent = new Intent(getResources().getString(R.string.finished_job));
                            intent.putExtra("job_id", demand.getId()); // iş bittiğinde o işin id si gönderiliyor.
                            sendBroadcast(intent);
                            finish();
                        } else {
                            // The server's error code arrives as a string and is turned into an
                            // int with Integer.parseInt, so it has to hold only digits.
                            errorHandler.showError(errMessage, Integer.parseInt(response.body().getErrorCode()));
                        }
                    } else {
                        // The generic "something went wrong" case passes an empty text and lets
                        // the code pick the message.
                        errorHandler.showError("", EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                    }
                }

                @Override
                public void onFailure(Call<DemandCompleteResponse> call, Throwable t) {
                    // A transport failure (no reply at all) restores the button and spinner the
                    // same way as a reply does, then shows the generic error.
                    binding.giveOfferButtonLayout.setEnabled(true);
                    binding.jobProgressBar.setVisibility(View.GONE);
                    errorHandler.showError("", EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.giveOfferButtonLayout:
                // updateActionButton shows finish_job only when the demand has no completedAt, has
                // at least one quotation and has status 1.
                if (binding.giveOfferText.getText().toString().equals(getResources().getString(R.string.finish_job))) {
                    // This is disabled before the dialog so a second tap cannot open another one.
                    // It is enabled again on "no", on cancel, on a missing connection or in the request callbacks.
                    binding.giveOfferButtonLayout.setEnabled(false);

                    // Both "no" and dismissing the dialog re-enable the button, so it is never
                    // left disabled when the user backs out.
                    AlertDialog.Builder confirmCompleteJob = new AlertDialog.Builder(this)
                            .setTitle(R.string.complete_job)
                            .setMessage(R.string.finish_job_detail)
                            .setNegativeButton(getResources().getString(R.string.no), (dialog, which) -> binding.giveOfferButtonLayout.setEnabled(true))
                            .setOnCancelListener(dialog -> binding.giveOfferButtonLayout.setEnabled(true));

                    // The network check happens only once "yes" is tapped, so the button is
                    // restored here when offline; otherwise completeJob's callbacks restore it.
                    confirmCompleteJob.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (!SystemUtils.isNetworkConnected(getApplicationContext())) {
                                errorHandler.showError("", EnumClass.ErrorMessages.INTERNET_CONNECTION.getValue());
                                binding.giveOfferButtonLayout.setEnabled(true);
                            } else {
                                completeJob();
                            }
                        }
                    }).show();
                } else {
                    // Both labels open GiveOfferActivity with the same demand object; they differ
                    // only in the extra key, "demand" for a new offer and "changeOffer" for the
                    // existing_offer label.
                    if (binding.giveOfferText.getText().toString().equals(getResources().getString(R.string.give_offer))) {
                        Intent intent = new Intent(getApplicationContext(), GiveOfferActivity.class);
                        intent.putExtra("demand", demand);
                        startActivity(intent);
                    } else if (binding.giveOfferText.getText().toString().equals(getResources().getString(R.string.existing_offer))) {
                        Intent intent = new Intent(this, GiveOfferActivity.class);
                        intent.putExtra("changeOffer", demand);
                        startActivity(intent);
                    }
                }
                break;

            case R.id.deleteIcon:
                // Title and message stay empty when the label matches neither give_offer nor
                // existing_offer, yet the dialog is still shown.
                String title = "";
                String message = "";

                if (binding.giveOfferText.getText().toString().equals(getResources().getString(R.string.existing_offer))) {
                    title = getResources().getString(R.string.remove_offer);
                    message = getResources().getString(R.string.remove_offer_message);
                } else if (binding.giveOfferText.getText().toString().equals(getResources().getString(R.string.give_offer))) {
                    title = getResources().getString(R.string.remove_demand);
                    message = getResources().getString(R.string.remove_demand_message);
                }
                AlertDialog.Builder confirmDelete = new AlertDialog.Builder(this)
                        .setTitle(title)
                        .setMessage(message)
                        .setNegativeButton(getResources().getString(R.string.no), null);

                // The label is read again when "yes" is tapped: give_offer maps to the "hide"
                // operation and existing_offer to "delete"; any other label makes "yes" do
                // nothing.
                confirmDelete.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (binding.giveOfferText.getText().toString().equals(getResources().getString(R.string.give_offer))) {
                            deleteOrHideDemand("hide");
                        } else if (binding.giveOfferText.getText().toString().equals(getResources().getString(R.string.existing_offer))) {
                            deleteOrHideDemand("delete");
                        }
                    }
                }).show();
                break;

            case R.id.userPhoneTv:
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call; the number is the masked text of userPhoneEdit after "tel:".
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + binding.userPhoneEdit.getText().toString()));
                startActivity(intent);
                break;
        }
    }

    /**
     * Hides the demand or deletes the user's offer, depending on the button label, and posts the
     * result. operationType does not choose the endpoint; it is only passed back in the broadcast
     * so listeners know which of the two happened.
     */
    private void deleteOrHideDemand(String operationType) {
        binding.jobProgressBar.setVisibility(View.VISIBLE);

        String token = AppPrefs.getToken(getApplicationContext());

        // As in completeJob, nothing is sent when no token is stored.
        if (token != null) {
            DeleteDemandBody body = new DeleteDemandBody();
            DeleteDemandBodyData data = new DeleteDemandBodyData();
            Call<ApiResponse> deleteCall;

            body.setToken(token);

            // With the give_offer label the demand's own id goes to hideDemand; otherwise the
            // first quotation's id goes to deleteDemand. updateActionButton sets existing_offer
            // only when the quotation list is not empty, so get(0) has an element on that path.
            if (binding.giveOfferText.getText().toString().equals(getResources().getString(R.string.give_offer))) {
                data.setId(demand.getId());
                body.setData(data);
                deleteCall = ApiRestClient.getApiService(this).hideDemand(body);
            } else {
                data.setId(demand.getQuotations().get(0).getId());
                body.setData(data);
                deleteCall = ApiRestClient.getApiService(this).deleteDemand(body);
            }

            deleteCall.enqueue(new Callback<ApiResponse>() {
                @Override
                public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                    binding.giveOfferButtonLayout.setEnabled(true);
                    binding.jobProgressBar.setVisibility(View.GONE);
                    String errMessage = response.body() != null ? response.body().getErrorMessage() : null;

                    if (response.isSuccessful() && response.body() != null) {
                        if (!response.body().isError()) {
                            // The delete_job broadcast carries "hide" or "delete" under the
                            // "deleteDemand" extra, and the screen then closes.
                            Intent intent = new Intent(getResources().getString(R.string.delete_job));
                            intent.putExtra("deleteDemand", operationType);
                            sendBroadcast(intent);
                            finish();
                        } else {
                            // As in completeJob, the server's string error code must parse as an
                            // int.
                            errorHandler.showError(errMessage, Integer.parseInt(response.body().getErrorCode()));
                        }
                    } else {
                        errorHandler.showError("", EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse> call, Throwable t) {
                    binding.giveOfferButtonLayout.setEnabled(true);
                    binding.jobProgressBar.setVisibility(View.GONE);
                    errorHandler.showError("", EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates detail_job_layout and keeps the generated binding, which gives typed access to
        // every view used below.
        binding = DataBindingUtil.setContentView(this, R.layout.detail_job_layout);

        setSupportActionBar(binding.toolbar);
        // setSupportActionBar just ran, so getSupportActionBar returns the toolbar here; the up
        // arrow is handled in onOptionsItemSelected and the title is hidden.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        Intent intent = getIntent();
        demand = intent.getParcelableExtra("parcelableObject");

        // The horizontal photo strip and its divider are set up only when the demand has at least
        // one photo; otherwise photoLine keeps its layout visibility.
        if (demand.getPhotos() != null && !demand.getPhotos().isEmpty()) {
            photoAdapter = new JobPhotoAdapter(this, demand.getPhotos());

            binding.jobRecyclerView.setAdapter(photoAdapter);
            // setHasFixedSize tells the RecyclerView its own size does not change with the
            // adapter's contents, so item changes skip a full relayout.
            binding.jobRecyclerView.setHasFixedSize(true);

            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(
                    this, RecyclerView.HORIZONTAL, false
            );
            binding.jobRecyclerView.setLayoutManager(layoutManager);

            binding.photoLine.setVisibility(View.VISIBLE);
        }

        // Formats the phone field's text into the given digit pattern as it changes; the change
        // callback is empty, so the mask's validity result is never used.
        PhoneMaskWatcher phoneMaskWatcher = new PhoneMaskWatcher("0 ([000]) [000] [00] [00]", false,
                binding.userPhoneEdit, null, new PhoneMaskWatcher.MaskChangeListener() {
            @Override
            public void onMaskChanged(boolean valid, String value) {

            }
        });
        binding.userPhoneEdit.addTextChangedListener(phoneMaskWatcher);
        // Sends clicks on the phone field to this activity's onClick.
        binding.userPhoneEdit.setOnClickListener(this);

        binding.deleteContainer.setOnClickListener(this);
        // Clearing the transformation method drops the button's default all-caps display, so the
        // map button text appears exactly as written.
        binding.showMapButton.setTransformationMethod(null);

        // Fields are bound only after the views and listeners above exist; the finish receiver is
        // registered last.
        bindJobDetails();
        registerFinishReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerFinishReceiver in onCreate; the receiver stays active for the
        // activity's whole lifetime.
        unregisterReceiver(finishReceiver);
    }

    /**
     * Shared canceled look, used by status 3 and by statuses 0 to 2 whenever the first quotation
     * does not fit: only district and city are shown, price and action button are hidden, the map
     * hint says there is no permission, and the badge gets the canceled style.
     */
    private void showCanceledJob(DemandListAddress address) {
        binding.addressText.setVisibility(View.GONE);
        binding.districtProvinceText.setText(address.getDistrictName() + " / " + address.getCityName());
        binding.priceLayout.setVisibility(View.GONE);
        binding.mapInfoText.setText(getResources().getString(R.string.dont_have_permission_map));
        binding.giveOfferButtonLayout.setVisibility(View.GONE);

        binding.jobBadgeText.setBackground(ContextCompat.getDrawable(this, R.drawable.canceled_job_background));
        binding.jobBadgeText.setText(getResources().getString(R.string.job_is_canceled));
        binding.jobBadgeText.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
    }

    /**
     * Fills every field from demand, first the plain rows, then the job-type based hiding, then
     * the status-based badge, address and action button, and finally the note and the click
     * listeners. It runs once, from onCreate.
     */
    private void bindJobDetails() {
        // İşin tipini atıyoruz
        binding.jobTypeText.setText(EnumClass.JobType.fromInteger(demand.getJobType()).toString());

        // İşin oluşturulma tarihini atıyoruz
        binding.demandDateText.setText(DateFormatter.formatDateTime(demand.getCreated()));

        // İşin ne zaman yapılacağını atıyoruz
        switch (demand.getJobDate()) {
            // jobDate values 0 to 5 map to DateType names; any other value leaves jobDateText as
            // laid out.
            case 0:
                binding.jobDateText.setText(EnumClass.DateType.justLooking.toString());
                break;
            case 1:
                binding.jobDateText.setText(EnumClass.DateType.thisWeek.toString());
                break;
            case 2:
                binding.jobDateText.setText(EnumClass.DateType.nextWeek.toString());
                break;
            case 3:
                binding.jobDateText.setText(EnumClass.DateType.thisMonth.toString());
                break;
            case 4:
                binding.jobDateText.setText(EnumClass.DateType.nextMonth.toString());
                break;
            case 5:
                binding.jobDateText.setText(EnumClass.DateType.later.toString());
                break;
        }

        // Talep detaylarını atıyoruz
        String detail = DemandFormatter.formatDemandDetails(demand);
        binding.demandPropertiesText.setText(detail);

        // Keşif tarihinin tarih kısmını alıyoruz
        String visitDate = "";
        // Keeps only the text before the first "T" of the visit timestamp; the result is used
        // below only to test whether a visit date exists.
        if (demand.getEstimationVisitReal() != null) {
            visitDate = demand.getEstimationVisitReal().substring(0, demand.getEstimationVisitReal().indexOf("T"));
        }

        // Eğer uygulanacağı alan belirtilmişse gösteriyoruz
        if (demand.getEffectArea() > 0) {
            // For an area of 120 the row reads "120 m²"; a zero or negative area hides the row and
            // its divider.
            binding.effectAreaText.setText(demand.getEffectArea() + " m²");
        } else {
            binding.effectAreaContainer.setVisibility(View.GONE);
            binding.effectAreaLine.setVisibility(View.GONE);
        }

        // Ofisin ya da işin boş olup olmadığı gösteriliyor.
        if (demand.isEmpty()) {
            // Yes/no rows use fixed "Evet" and "Hayır" strings rather than string resources.
            binding.isEmptyText.setText("Evet");
        } else {
            binding.isEmptyText.setText("Hayır");
        }

        // Eğer fiyata malzemeler de dahiyse evetin yoksa hayır olarak atıyoruz.
        if (demand.getPriceContainsMaterials()) {
            binding.priceContainsText.setText("Evet");
        } else {
            binding.priceContainsText.setText("Hayır");
        }

        // Seçilen iş tipine göre bazı bilgileri gizliyoruz.
        if (demand.getJobType() == EnumClass.JobType.painting.getValue() || demand.getJobType() == EnumClass.JobType.seramic.getValue()) {
            if (demand.getJobType() == EnumClass.JobType.seramic.getValue()) {
                if (demand.getWithCeilings()) {
                    binding.withCeilingsText.setText("Evet");
                } else {
                    binding.withCeilingsText.setText("Hayır");
                }

                if (demand.getWithEffect()) {
                    binding.withEffectText.setText("Evet");
                } else {
                    binding.withEffectText.setText("Hayır");
                }
            }

            binding.withEffectLine.setVisibility(View.GONE);
            binding.withEffectLayout.setVisibility(View.GONE);
            binding.withCeilingsLayout.setVisibility(View.GONE);
            binding.withCeilingsLine.setVisibility(View.GONE);
            binding.isEmptyLayout.setVisibility(View.GONE);
            binding.isEmptyLine.setVisibility(View.GONE);
        } else if (demand.getJobType() == EnumClass.JobType.water.getValue() || demand.getJobType() == EnumClass.JobType.thermal.getValue() || demand.getJobType() == EnumClass.JobType.bath.getValue()) {
            binding.withEffectLine.setVisibility(View.GONE);
            binding.withEffectLayout.setVisibility(View.GONE);

            binding.withCeilingsLayout.setVisibility(View.GONE);
            binding.withCeilingsLine.setVisibility(View.GONE);

            binding.isEmptyLayout.setVisibility(View.GONE);
            binding.isEmptyLine.setVisibility(View.GONE);

            binding.priceContainsLayout.setVisibility(View.GONE);
        }

        // Eğer bir talepte keşif bilgisi belirtilmişse onu gösteriyoruz
        if (!visitDate.isEmpty()) {
            binding.visitContainer.setVisibility(View.VISIBLE);
            binding.visitLine.setVisibility(View.VISIBLE);
            String datePart = DateFormatter.formatDateTime(demand.getEstimationVisitReal());
            String timePart = DateFormatter.formatTimeOfDay(demand.getEstimationVisitReal());
            binding.explorationDateText.setText(datePart.substring(0, datePart.indexOf("-")) + " Saat "
                    + datePart.substring(datePart.indexOf("-") + 1) + " - " + timePart);
        } else {
            binding.visitContainer.setVisibility(View.GONE);
            binding.visitLine.setVisibility(View.GONE);
        }

        // Bu işin ne durumdaki bir talep olduğunu burada öğreniyoruz ve gerekli işlemileri yapıyoruz.
        final DemandListAddress address = demand.getAddress();
        final ArrayList<Quatations> quotations = demand.getQuotations();
        int demandStatus = demand.getStatus();

        switch (demandStatus) {
            case 0:
                // Status 0 is shown as waiting unless the first quotation has status -1. For
                // example, with no quotations the badge reads waiting_offer, and with a first
                // quotation of status 0 it reads waiting_approval; the open address stays hidden
                // either way.
                if (quotations.isEmpty() || quotations.get(0).getStatus() != -1) {
                    binding.addressText.setVisibility(View.GONE);
                    binding.districtProvinceText.setText(address.getDistrictName() + " / " + address.getCityName());
                    binding.jobBadgeText.setBackground(ContextCompat.getDrawable(this, R.drawable.waiting_job_background));

                    if (demand.getQuotations().isEmpty()) {
                        binding.jobBadgeText.setText(getResources().getString(R.string.waiting_offer));
                    } else {
                        binding.jobBadgeText.setText(getResources().getString(R.string.waiting_approval));
                    }

                    updateActionButton();
                } else {
                    showCanceledJob(address);
                }
                break;

            case 1:
                // Status 1 counts as accepted only with no quotations or with a first quotation of
                // status 2. Only this path shows the full address, enables the map button and
                // fills the customer block.
                if (quotations.isEmpty() || quotations.get(0).getStatus() == 2) {
                    binding.addressText.setText(address.getOpen());
                    binding.districtProvinceText.setText(address.getDistrictName() + " / " + address.getCityName());

                    binding.mapInfoText.setVisibility(View.GONE);
                    binding.showMapButton.setEnabled(true);
                    binding.showMapButton.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
                    binding.jobBadgeText.setBackground(ContextCompat.getDrawable(this, R.drawable.active_job_background));
                    binding.jobBadgeText.setText(getResources().getString(R.string.job_is_accepted));

                    User user = demand.getUser();
                    if (user != null) {
                        binding.userContainer.setVisibility(View.VISIBLE);

                        if (user.getFullname() != null && !user.getFullname().isEmpty()) {
                            binding.userNameText.setText(user.getFullname());
                        }

                        if (user.getAvatar() != null && !user.getAvatar().isEmpty()) {
                            binding.imageProgressBar.setVisibility(View.VISIBLE);

                            // The spinner shows while Picasso loads the avatar over the ic_profile
                            // placeholder; both callbacks hide it, and a failed load switches to
                            // ic_profile_v2, the same image used when there is no avatar.
                            Picasso.get().load(user.getAvatar()).placeholder(R.drawable.ic_profile)
                                    .into(binding.userImage, new com.squareup.picasso.Callback() {
                                        @Override
                                        public void onSuccess() {
                                            binding.imageProgressBar.setVisibility(View.GONE);
                                            // Image has successfully loaded
                                        }

                                        @Override
                                        public void onError(Exception e) {
                                            binding.imageProgressBar.setVisibility(View.GONE);

                                            // There was an error loading the image
                                            binding.userImage.setImageDrawable(ContextCompat.getDrawable(
                                                    getApplicationContext(), R.drawable.ic_profile_v2));
                                        }
                                    });
                        } else {
                            binding.userImage.setImageDrawable(ContextCompat.getDrawable(
                                    getApplicationContext(), R.drawable.ic_profile_v2));
                        }

                        // The phone goes into the masked field, so it is shown through the phone
                        // mask set up in onCreate.
                        if (user.getPhone() != null && !user.getPhone().isEmpty()) {
                            binding.userPhoneEdit.setText(user.getPhone());
                        }
                    }

                    updateActionButton();
                } else {
                    showCanceledJob(address);
                }
                break;

            case 2:
                // Status 2 reads the first quotation with no empty check, so a done demand is
                // expected to carry at least one quotation; only a first quotation of status 2
                // counts as done.
                int quotationStatus = quotations.get(0).getStatus();
                if (quotationStatus == 2) {
                    binding.jobBadgeText.setBackground(ContextCompat.getDrawable(this, R.drawable.past_job_background));
                    binding.jobBadgeText.setText(getResources().getString(R.string.job_is_done));
                    binding.jobBadgeText.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));

                    if (quotationStatus == 2) {
                        binding.addressText.setText(address.getOpen());
                        binding.districtProvinceText.setText(address.getDistrictName() + " / " + address.getCityName());
                        // The price is shown as "₺ " followed by the first quotation's price, and
                        // the action button is hidden because a done job has no further action.
                        binding.priceLayout.setVisibility(View.VISIBLE);
                        binding.priceText.setText("₺ " + quotations.get(0).getPrice());
                        binding.mapInfoText.setVisibility(View.GONE);
                        binding.showMapButton.setEnabled(true);
                        binding.showMapButton.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));

                        binding.giveOfferButtonLayout.setVisibility(View.GONE);
                    } else if (quotationStatus == 0) {
                        binding.addressText.setText(address.getDistrictName() + " / " + address.getCityName());
                        binding.priceLayout.setVisibility(View.GONE);
                        binding.mapInfoText.setVisibility(View.GONE);
                        binding.giveOfferButtonLayout.setVisibility(View.GONE);
                    }
                } else {
                    showCanceledJob(address);
                }
                break;

            // Statuses outside 0 to 3 fall through, leaving badge, address and action button as
            // laid out.
            case 3:
                showCanceledJob(address);
                break;
        }

        // getComment is used without a null check, so it must return a string; an empty comment
        // hides the note row and its divider.
        if (demand.getComment().isEmpty()) {
            binding.jobNoteLayout.setVisibility(View.GONE);
            binding.noteLine.setVisibility(View.GONE);
        } else {
            binding.jobNoteLayout.setVisibility(View.VISIBLE);
            binding.noteLine.setVisibility(View.VISIBLE);
            binding.jobNoteText.setText(demand.getComment());
        }

        // Opens MapActivity with the address's "lat" and "lon" extras. The button is enabled
        // explicitly only on the accepted and done paths.
        binding.showMapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), MapActivity.class);

                intent.putExtra("lat", demand.getAddress().getLat());
                intent.putExtra("lon", demand.getAddress().getLon());

                startActivity(intent);
            }
        });

        // The listener is attached after the label has been chosen, and onClick decides its action
        // by reading that label.
        binding.giveOfferButtonLayout.setOnClickListener(this);
    }

    /**
     * Chooses the action button's label and state, and is called only from status 0 and 1. A set
     * completedAt means waiting for a reply and disables the button. Otherwise, with quotations,
     * status 1 gives finish_job and status 0 gives existing_offer plus the delete icon; with no
     * quotations only the delete icon is shown and the label stays as laid out.
     */
    private void updateActionButton() {
        if (demand.getCompletedAt() != null) {
            binding.priceLayout.setVisibility(View.VISIBLE);
            // This path also reads the first quotation, so a completed demand is expected to have
            // one.
            binding.priceText.setText("₺ " + demand.getQuotations().get(0).getPrice());
            binding.giveOfferButtonLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.waiting_button_background));
            binding.giveOfferText.setText(getResources().getString(R.string.waiting_response));
            // A disabled view receives no clicks, so the waiting_response label never reaches
            // onClick.
            binding.giveOfferButtonLayout.setEnabled(false);
        } else {
            if (!demand.getQuotations().isEmpty()) {
                binding.priceLayout.setVisibility(View.VISIBLE);
                binding.priceText.setText("₺ " + demand.getQuotations().get(0).getPrice());

                if (demand.getStatus() == 1) {
                    binding.giveOfferText.setText(getResources().getString(R.string.finish_job));
                    binding.checkIcon.setVisibility(View.VISIBLE);
                } else if (demand.getStatus() == 0) {
                    binding.deleteContainer.setVisibility(View.VISIBLE);

                    binding.giveOfferText.setText(getResources().getString(R.string.existing_offer));
                    binding.giveOfferButtonLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.dark_blue_background));
                    binding.giveOfferButtonLayout.setEnabled(true);
                }
            } else {
                binding.deleteContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow closes the screen rather than navigating to a parent
            // activity.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Listens for the finish_current_job_activity action from the string resources; registration
     * goes through the SystemUtils helper, and unregistration happens in onDestroy.
     */
    private void registerFinishReceiver() {
        finishReceiver = new FinishJobReceiver();
        IntentFilter intentFilter = new IntentFilter(getResources().getString(R.string.finish_current_job_activity));
        SystemUtils.registerReceiver(this, finishReceiver, intentFilter);
    }

    /**
     * A non-static inner class, so onReceive can call finish on the enclosing activity.
     */
    private class FinishJobReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is compared with the same resource string used in the filter, and
            // getAction is dereferenced directly, so each delivered intent must carry an action.
            if (intent.getAction()
                    .equals(getResources().getString(R.string.finish_current_job_activity))) {
                finish();
            }
        }
    }
}
