/*
 * Shows one category of a craftsman's demands in a list, with the category taken from the
 * "jobStatus" intent extra. onCreate seeds the list from an optional "list" extra, then fetches
 * fresh data through loadDemands. Pull-to-refresh and three broadcast actions also trigger fetches
 * or local edits. One demands list object is shared by the adapter and AllDemandsHelper and is
 * refilled in place. After each successful fetch, a pending notification held by
 * NotificationHelper may open the matching demand in DetailJobActivity.
 */
package com.torvato.biustakurumsal.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvato.biustakurumsal.R;
import com.torvato.biustakurumsal.api.ApiRestClient;
import com.torvato.biustakurumsal.api.demandlist.DemandListBody;
import com.torvato.biustakurumsal.api.demandlist.DemandListResponse;
import com.torvato.biustakurumsal.api.demandlist.DemandListResponseData;
import com.torvato.biustakurumsal.model.AllDemandsHelper;
import com.torvato.biustakurumsal.model.EnumClass;
import com.torvato.biustakurumsal.model.NotificationHelper;

import app.databinding.JobOffersBinding;

import java.util.ArrayList;

import app.ui.adapter.JobAdapter;
import app.ui2.AppPrefs;
import app.ui2.ErrorDialogHelper;
import app.ui2.SystemUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JobActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    private JobOffersBinding binding;
    private JobAdapter adapter;
    /**
     * Category key such as "quoted" or "started". It is null when the extra is absent. It chooses
     * the title and the empty-list text, picks which AllDemandsHelper list and count are set, and
     * is the first argument of getDemandList.
     */
    private String jobStatus;
    /**
     * This object is replaced only in onCreate, by the intent list. After that it is only cleared
     * and refilled, so the object given to the adapter and AllDemandsHelper stays the one that
     * changes.
     */
    private ArrayList<DemandListResponseData> demands = new ArrayList<>();
    private ErrorDialogHelper errorHandler = new ErrorDialogHelper(JobActivity.this);
    /**
     * A single JobEventReceiver instance is registered for three filters, so one
     * unregisterReceiver call in onDestroy covers all of them.
     */
    private BroadcastReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.job_layout);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        if(getIntent().hasExtra("jobStatus"))
            jobStatus = getIntent().getStringExtra("jobStatus");
        // Without this extra, the empty list from the field initializer is kept and both views
        // keep their layout visibility until the first response arrives.
        if(getIntent().hasExtra("list")){
            demands = getIntent().getParcelableArrayListExtra("list");
            if(demands.size() > 0){
                binding.offersRecyclerView.setVisibility(View.VISIBLE);
                binding.emptyDemandTv.setVisibility(View.GONE);
            }else{
                binding.offersRecyclerView.setVisibility(View.GONE);
                binding.emptyDemandTv.setVisibility(View.VISIBLE);
            }
        }
        // Runs after demands may have been replaced by the intent list, so AllDemandsHelper gets
        // the same object the adapter is built on below.
        setupJobList(jobStatus);
        adapter = new JobAdapter(this,demands);
        LinearLayoutManager layoutManager = new LinearLayoutManager(JobActivity.this, LinearLayoutManager.VERTICAL, false);
        binding.offersRecyclerView.setLayoutManager(layoutManager);
        binding.offersRecyclerView.setHasFixedSize(true);
        binding.offersRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.offersRecyclerView.setAdapter(adapter);

        // A request runs on every create, even when a list came in the intent. The intent data
        // shows only until the response replaces it.
        loadDemands();
        registerJobReceivers();
        binding.swipeRefreshContainer.setOnRefreshListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in registerJobReceivers, so the receiver stops touching binding
        // and demands once the activity is gone.
        unregisterReceiver(receiver);
    }

    private void registerJobReceivers() {
        receiver = new JobEventReceiver();
        IntentFilter ifFinishOperation = new IntentFilter(getResources().getString(R.string.finish_current_job_activity));
        IntentFilter ifFinishJob = new IntentFilter(getResources().getString(R.string.finished_job));
        IntentFilter deleteJob = new IntentFilter(getResources().getString(R.string.delete_job));
        SystemUtils.registerReceiver(this, receiver, ifFinishOperation);
        SystemUtils.registerReceiver(this, receiver, ifFinishJob);
        SystemUtils.registerReceiver(this, receiver, deleteJob);
    }

    private class JobEventReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            // Compares the action against string resources, so the broadcast sender must use the
            // same resource text for the action.
            if(intent.getAction().equals(getResources().getString(R.string.finish_current_job_activity))){
                binding.swipeRefreshContainer.setRefreshing(true);
                loadDemands();
            }else if(intent.getAction().equals(getResources().getString(R.string.finished_job))){
                // The default of -1 is used when no id is sent. The loop then matches no demand
                // and the list is only redrawn.
                int jobID = intent.getIntExtra("job_id",-1);
                for(int i = 0;i < demands.size();i++){
                    if(jobID == demands.get(i).getId()){
                        // Only the first demand with a matching id gets the fixed completedAt
                        // string. No request is made, so the next loadDemands replaces this local
                        // edit with server data.
                        demands.get(i).setCompletedAt("not null");
                        break;
                    }
                }
                adapter.notifyDataSetChanged();
            }else if(intent.getAction().equals(getResources().getString(R.string.delete_job))){
                // Every delete broadcast starts a reload. Only a "delete" value in the extra also
                // raises the waiting-quotation count by one. For example, a count of 4 becomes 5.
                String demandStatus = intent.getStringExtra("deleteDemand");
                binding.swipeRefreshContainer.setRefreshing(true);
                loadDemands();
                if("delete".equals(demandStatus)){
                    int value = AllDemandsHelper.getInstance().getWaitingQuotationCount();
                    AllDemandsHelper.getInstance().setWaitingQuotationCount(++value);
                }
            }
        }
    }

    /**********
     * swipe  *
     * *******/
    @Override
    public void onRefresh() {
        loadDemands();
    }

    /**********
     * API    *
     * *******/
    private void loadDemands() {
        String authToken = AppPrefs.getToken(JobActivity.this);
        // With no stored token, no request is sent and the refresh indicator is not changed here.
        if (authToken != null) {
            final String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            DemandListBody body = new DemandListBody();
            body.setToken(authToken);
            body.setUuid(androidId);

            Call<DemandListResponse> call = ApiRestClient.getApiService(this).getDemandList(jobStatus, body);
            call.enqueue(new Callback<DemandListResponse>() {
                @Override
                public void onResponse(Call<DemandListResponse> call, Response<DemandListResponse> response) {
                    // Read before the success check because body() is null on a non-2xx response.
                    // Both error paths end the refresh spinner.
                    String errMessage = response.body() != null ? response.body().getErrorMessage() : null;
                    if (response.isSuccessful()) {
                        if (!response.body().getError()) {
                            // The list is cleared and refilled rather than reassigned, so the
                            // adapter and AllDemandsHelper keep seeing the same list.
                            // updateJobCount then stores its new size.
                            demands.clear();
                            demands.addAll(response.body().getData());
                            updateJobCount(jobStatus);
                            if (demands.size() > 0) {
                                binding.offersRecyclerView.setVisibility(View.VISIBLE);
                                binding.emptyDemandTv.setVisibility(View.GONE);
                                adapter.notifyDataSetChanged();
                            } else {
                                binding.offersRecyclerView.setVisibility(View.GONE);
                                binding.emptyDemandTv.setVisibility(View.VISIBLE);
                            }
                            binding.swipeRefreshContainer.setRefreshing(false);
                        } else {
                            binding.swipeRefreshContainer.setRefreshing(false);
                            errorHandler.showError(errMessage, Integer.parseInt(response.body().getErrorCode()));
                        }

                        // This check runs after any 2xx response, including one whose error flag
                        // is set. In that case it searches whatever the list held before the call.
                        String notificationStatus = NotificationHelper.getInstance().getAction();
                        if (notificationStatus != null) {
                            if (notificationStatus.equals(EnumClass.Notifications.CraftsmanDemandStarted.name())
                            || notificationStatus.equals(EnumClass.Notifications.CraftsmanNewDemand.name())) {
                                openNotifiedDemand();
                                // Reset even when no demand matched, so the notification is
                                // handled at most once.
                                NotificationHelper.getInstance().resetNotificationData();
                            } else if(notificationStatus.equals(EnumClass.Notifications.CraftsmanDemandCanceled.name())){
                                // A cancel notification is cleared only when its demand is in the
                                // current list. Otherwise it stays in NotificationHelper and is
                                // tried again on the next successful load.
                                if (openNotifiedDemand()) {
                                    NotificationHelper.getInstance().resetNotificationData();
                                }
                                //canceled operation
                            }
                        }
                    } else {
                        errorHandler.showError("", EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                        binding.swipeRefreshContainer.setRefreshing(false);
                    }
                }

                @Override
                public void onFailure(Call<DemandListResponse> call, Throwable t) {
                    errorHandler.showError("", EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                    binding.swipeRefreshContainer.setRefreshing(false);
                }
            });
        }
    }

    /**
     * Opens the notified demand under the "parcelableObject" key; false when the list does not
     * hold it.
     */
    private boolean openNotifiedDemand() {
        int demandId = NotificationHelper.getInstance().getDemandId();
        for (int i = 0; i < demands.size(); i++) {
            if (demandId == demands.get(i).getId()) {
                Intent intent = new Intent(getApplicationContext(), DetailJobActivity.class);
                intent.putExtra("parcelableObject", demands.get(i));
                startActivity(intent);
                return true;
            }
        }
        return false;
    }

    private void updateJobCount(String jobStatus) {
        // Only three categories keep a count. "old" and any other value change no count.
        switch (jobStatus) {
            case "quoted":
                AllDemandsHelper.getInstance().setQuotedCount(demands.size());
                break;
            case "waitingQuotation":
                AllDemandsHelper.getInstance().setWaitingQuotationCount(demands.size());
                break;
            case "started":
                AllDemandsHelper.getInstance().setStartedJobCount(demands.size());
                break;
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

    private void setupJobList(String type){
        // Any other value leaves the layout's default title and empty text and gives
        // AllDemandsHelper no list.
        switch (type){
            case "quoted":
                binding.toolbarTitleTv.setText(getResources().getString(R.string.offered_jobs));
                binding.emptyDemandTv.setText(getResources().getString(R.string.do_not_give_offer));
                AllDemandsHelper.getInstance().setQuotedList(demands);
                break;
            case "waitingQuotation":
                binding.toolbarTitleTv.setText(getResources().getString(R.string.waiting_jobs));
                binding.emptyDemandTv.setText(getResources().getString(R.string.do_not_have_demand));
                AllDemandsHelper.getInstance().setWaitingQuotationList(demands);
                break;
            case "started":
                binding.toolbarTitleTv.setText(getResources().getString(R.string.active_jobs));
                binding.emptyDemandTv.setText(getResources().getString(R.string.do_not_have_started_job));
                AllDemandsHelper.getInstance().setStartedList(demands);
                break;
            case "old":
                binding.toolbarTitleTv.setText(getResources().getString(R.string.past_jobs));
                binding.emptyDemandTv.setText(getResources().getString(R.string.do_not_have_old_jobs));
                AllDemandsHelper.getInstance().setOldList(demands);
                break;
        }
    }

}
