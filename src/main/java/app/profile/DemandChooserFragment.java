/*
 * Shows four job containers (started, waiting for quotation, quoted, old) whose badges reflect
 * demand lists cached in the AllDemandsHelper singleton, and opens JobActivity for the tapped
 * group. When its view is created, the fragment reloads all demands from the API if no request has
 * been made yet or at least one whole minute has passed. A successful reload stores each list and
 * count in the singleton and then redraws the badges. A receiver registered in onViewCreated
 * triggers the same reload when the finish-current-job action is broadcast. A pending notification
 * action from NotificationHelper can also open JobActivity directly with the matching status.
 */
package app.profile;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.provider.Settings;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.DemandChooserBinding;
import app.ui2.AppPrefs;
import app.ui2.ErrorDialogHelper;
import app.ui2.SystemUtils;

import com.torvato.biustakurumsal.R;
import com.torvato.biustakurumsal.api.ApiRestClient;
import com.torvato.biustakurumsal.api.alldemands.AllDemandsResponse;
import com.torvato.biustakurumsal.api.alldemands.AllDemandsResponseData;
import com.torvato.biustakurumsal.api.demandlist.DemandListBody;
import com.torvato.biustakurumsal.api.demandlist.DemandListResponseData;
import com.torvato.biustakurumsal.model.AllDemandsHelper;
import com.torvato.biustakurumsal.model.EnumClass;
import com.torvato.biustakurumsal.model.NotificationHelper;
import com.torvato.biustakurumsal.ui.activity.JobActivity;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DemandChooserFragment extends Fragment implements View.OnClickListener {
    /**
     * Set in onCreateView; the network callbacks and updateCounts write to views through it.
     */
    private DemandChooserBinding binding;
    private BroadcastReceiver receiver;
    private ErrorDialogHelper messageDialog;
    /**
     * Read once from the singleton when this fragment instance is constructed, and compared with
     * the current time in onViewCreated. loadDemands updates the singleton's time, not this field.
     */
    private long lastRequestTime = AllDemandsHelper.getInstance().getRequestTime();

    /**
     * Reloads the demand lists when the finish-current-job action arrives.
     */
    private class FinishJobReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals(getResources().getString(R.string.finish_current_job_activity)))
                loadDemands();
        }
    }

    /**
     * Fetches every demand group in one call and caches the result in AllDemandsHelper. Without a
     * stored token it returns before touching the UI, so no spinner appears and the request time
     * is left unchanged.
     */
    private void loadDemands() {
        final String token = AppPrefs.getToken(getActivity());

        if (token == null)
            return;

        // The request time is stamped before the call is sent, so it is recorded even if the call
        // then fails.
        AllDemandsHelper.getInstance().setRequestTime(System.currentTimeMillis());
        binding.progressBar.setVisibility(View.VISIBLE);
        // Containers are disabled while the call is in flight and re-enabled in both callbacks, so
        // no group can be opened mid-load.
        setButtonsEnabled(false);

        final DemandListBody body = new DemandListBody();

        body.setToken(token);

        // The device's ANDROID_ID is sent as the uuid alongside the token.
        body.setUuid(Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID));
        Call<AllDemandsResponse> call = ApiRestClient.getApiService(getActivity()).getAllDemands("all",body);

        call.enqueue(new Callback<AllDemandsResponse>() {
            @Override
            public void onFailure(Call<AllDemandsResponse> call, Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                setButtonsEnabled(true);
                messageDialog.showError("", EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
            }
            @Override
            public void onResponse(Call<AllDemandsResponse> call, Response<AllDemandsResponse> response) {
                binding.progressBar.setVisibility(View.GONE);
                setButtonsEnabled(true);
                // Read before the success check because a non-2xx response may have no body; it is
                // used only when the server flags an error.
                String errorMessage = response.body() != null ? response.body().getErrorMessage() : null;

                // Three outcomes: a non-2xx response shows the generic message, as a transport
                // failure does; a body with its error flag set shows the server's message and
                // code; otherwise the lists are stored.
                if (response.isSuccessful()) {

                    // On the error branch the server's code string is parsed with
                    // Integer.parseInt, so it must be numeric.
                    if (!response.body().isError()) {
                        AllDemandsResponseData responseData = response.body().getData();
                        AllDemandsHelper.getInstance().setStartedList(responseData.getStarted());
                        AllDemandsHelper.getInstance().setWaitingQuotationList(responseData.getWaitingQuotation());
                        AllDemandsHelper.getInstance().setQuotedList(responseData.getQuoted());
                        AllDemandsHelper.getInstance().setOldList(responseData.getOld());
                        // Each count is the size of the list just stored; the old list gets no
                        // count because it has no badge.
                        AllDemandsHelper.getInstance().setStartedJobCount(responseData.getStarted().size());
                        AllDemandsHelper.getInstance().setWaitingQuotationCount(responseData.getWaitingQuotation().size());
                        AllDemandsHelper.getInstance().setQuotedCount(responseData.getQuoted().size());

                        // Badges are redrawn only on success; after any error the previously
                        // cached values stay on screen.
                        updateCounts();
                    } else
                        messageDialog.showError(errorMessage, Integer.parseInt(response.body().getErrorCode()));
                } else
                    messageDialog.showError("", EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
            }
        });
    }

    /**
     * Paired with unregisterReceiver in onDestroyView.
     */
    private void registerFinishReceiver() {
        // A new receiver is created on each call, and the field keeps only the latest one for
        // onDestroyView to unregister.
        receiver = new FinishJobReceiver();
        IntentFilter filter = new IntentFilter(getResources().getString(R.string.finish_current_job_activity));
        SystemUtils.registerReceiver(getContext(), receiver, filter);
    }

    /**
     * Each badge is shown only when its cached list is non-empty, with the stored count as its
     * text; for example, an empty started list hides activeJobBadge whatever the count holds. size
     * is called directly, so the singleton's lists must be non-null.
     */
    private void updateCounts() {
        if (AllDemandsHelper.getInstance().getStartedList().size() != 0) {
            binding.activeJobBadge.setVisibility(View.VISIBLE);
            binding.activeJobCount.setText("" + AllDemandsHelper.getInstance().getStartedJobCount());
        } else
            binding.activeJobBadge.setVisibility(View.GONE);

        if (AllDemandsHelper.getInstance().getWaitingQuotationList().size() != 0) {
            binding.waitingBadge.setVisibility(View.VISIBLE);
            binding.waitingCount.setText("" + AllDemandsHelper.getInstance().getWaitingQuotationCount());
        } else
            binding.waitingBadge.setVisibility(View.GONE);


        if (AllDemandsHelper.getInstance().getQuotedList().size() != 0) {
            binding.offeredJobsBadge.setVisibility(View.VISIBLE);
            binding.offeredJobsCount.setText("" + AllDemandsHelper.getInstance().getQuotedCount());
        } else
            binding.offeredJobsBadge.setVisibility(View.GONE);
    }

    /**
     * Toggles all four containers together, including pastJobContainer, which has no badge.
     */
    public void setButtonsEnabled(boolean enable) {
        binding.activeJobContainer.setEnabled(enable);
        binding.waitingContainer.setEnabled(enable);
        binding.pastJobContainer.setEnabled(enable);
        binding.offeredJobsContainer.setEnabled(enable);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        ArrayList<DemandListResponseData> demandList;
        // Each container selects a status string for the jobStatus extra and the matching cached
        // list; an unknown id returns without starting anything.
        switch (v.getId()) {
            case R.id.active_job_container:
                intent = new Intent(getContext(), JobActivity.class);
                intent.putExtra("jobStatus", getResources().getString(R.string.started));
                demandList = AllDemandsHelper.getInstance().getStartedList();
                break;

            case R.id.offered_jobs_container:
                intent = new Intent(getContext(), JobActivity.class);
                intent.putExtra("jobStatus", getResources().getString(R.string.quoted));
                demandList = AllDemandsHelper.getInstance().getQuotedList();
                break;

            case R.id.past_job_container:
                intent = new Intent(getContext(), JobActivity.class);
                intent.putExtra("jobStatus", getResources().getString(R.string.old));
                demandList = AllDemandsHelper.getInstance().getOldList();
                break;

            case R.id.waiting_container:
                intent = new Intent(getContext(), JobActivity.class);
                intent.putExtra("jobStatus", getResources().getString(R.string.waitingQuotation));
                demandList = AllDemandsHelper.getInstance().getWaitingQuotationList();
                break;

            default:
                return;
        }
        // The list passed is whatever the singleton holds at tap time.
        intent.putExtra("list", demandList);
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.demand_chooser_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the receiver here stops a later broadcast from starting a reload that writes to
        // this view's binding.
        getContext().unregisterReceiver(receiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws badges from the cached singleton data without a network call, for example on
        // return from JobActivity.
        updateCounts();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before loadDemands runs, since its callbacks report errors through this helper.
        messageDialog = new ErrorDialogHelper(getActivity());
        binding.activeJobContainer.setOnClickListener(this);
        binding.pastJobContainer.setOnClickListener(this);
        binding.offeredJobsContainer.setOnClickListener(this);
        binding.waitingContainer.setOnClickListener(this);
        registerFinishReceiver();
        long now = System.currentTimeMillis();
        long difference = (now - lastRequestTime) / DateUtils.MINUTE_IN_MILLIS;
        // Whole minutes elapsed since the last request
        int minute = (int) difference;

        // A lastRequestTime of 0 means no request yet. For example, 30 s elapsed gives minute 0
        // and no reload, and 60 minutes gives 60 and a reload.
        if (lastRequestTime == 0 || minute > 0)
            loadDemands();

        // Started maps to the started status, a new demand to waiting for quotation and a
        // cancellation to old; any other action returns. No list extra is added on this path,
        // unlike in onClick.
        final String action = NotificationHelper.getInstance().getAction();
        if (action != null) {
            Intent intent;
            if (action.equals(EnumClass.Notifications.CraftsmanDemandStarted.name())) {
                intent = new Intent(getActivity(), JobActivity.class);
                intent.putExtra("jobStatus", getResources().getString(R.string.started));
            } else if (action.equals(EnumClass.Notifications.CraftsmanNewDemand.name())) {
                intent = new Intent(getActivity(), JobActivity.class);
                intent.putExtra("jobStatus", getResources().getString(R.string.waitingQuotation));
            } else if (action.equals(EnumClass.Notifications.CraftsmanDemandCanceled.name())) {
                intent = new Intent(getActivity(), JobActivity.class);
                intent.putExtra("jobStatus", getResources().getString(R.string.old));
            } else
                return;
            startActivity(intent);
        }
    }
}
