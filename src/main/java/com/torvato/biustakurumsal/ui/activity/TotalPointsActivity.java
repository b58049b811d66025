/*
 * Shows the user's total points and a horizontal list of their codes fetched from the server.
 * onCreate sets up the toolbar and a RecyclerView whose adapter shares the qrObjects list, then
 * loads data if a network is available. loadQrList fills that shared list and notifies the
 * adapter, so the list must stay the same instance. A button opens the club page; it is disabled
 * while a request is running.
 */
package com.torvato.biustakurumsal.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvato.biustakurumsal.R;
import com.torvato.biustakurumsal.api.ApiRestClient;
import com.torvato.biustakurumsal.api.qrcode.QrObject;
import com.torvato.biustakurumsal.api.qrlist.QrListBody;
import com.torvato.biustakurumsal.api.qrlist.QrListResponse;
import com.torvato.biustakurumsal.model.EnumClass;

import app.databinding.TotalPointsBinding;

import java.util.ArrayList;

import app.ui.adapter.PointsAdapter;

import app.ui2.AppPrefs;
import app.ui2.ErrorDialogHelper;
import app.ui2.SystemUtils;
import app.ui2.UrlOpener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TotalPointsActivity extends AppCompatActivity {

    private PointsAdapter pointsAdapter;
    private TotalPointsBinding binding;
    private ErrorDialogHelper errorPresenter;
    /**
     * The same list instance the adapter holds; the shown code only appends to it, so new rows
     * appear after notifyDataSetChanged.
     */
    private ArrayList<QrObject> qrObjects = new ArrayList<>();

    /**
     * Shows progress and disables the club button, and both callbacks restore them. When no token
     * is stored, no request is sent.
     */
    private void loadQrList() {
        this.binding.totalPointsProgress.setVisibility(View.VISIBLE);
        this.binding.workmanClubButton.setEnabled(false);
        String token = AppPrefs.getToken(this);
        if (token != null) {
            QrListBody qrListBody = new QrListBody();
            qrListBody.setToken(token);
            ApiRestClient.getApiService(TotalPointsActivity.this).getQrList(qrListBody).enqueue(new Callback<QrListResponse>() {
                @Override
                public void onFailure(Call<QrListResponse> call, Throwable th) {
                    TotalPointsActivity.this.errorPresenter.showError("", EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                    TotalPointsActivity.this.binding.totalPointsProgress.setVisibility(View.GONE);
                    TotalPointsActivity.this.binding.workmanClubButton.setEnabled(true);
                }

                @Override
                public void onResponse(Call<QrListResponse> call, Response<QrListResponse> response) {
                    TotalPointsActivity.this.binding.totalPointsProgress.setVisibility(View.GONE);
                    TotalPointsActivity.this.binding.workmanClubButton.setEnabled(true);
                    // The message is read before the status check and is null when the body is
                    // missing.
                    String errorMessage = response.body() != null ? response.body().getErrorMessage() : null;
                    if (response.isSuccessful()) {
                        // Success: the total is shown as text, the codes are appended after any
                        // already present, and then the adapter is told to redraw.
                        if (!response.body().isError()) {
                            binding.totalPointsText.setText("" + response.body().getData().getTotal());
                            TotalPointsActivity.this.qrObjects.addAll(response.body().getData().getCodes());
                            TotalPointsActivity.this.pointsAdapter.notifyDataSetChanged();
                            return;
                        }
                        // Application error: the code string is parsed to an int for the error
                        // helper.
                        TotalPointsActivity.this.errorPresenter.showError(errorMessage, Integer.parseInt(response.body().getErrorCode()));
                        return;
                    }
                    // Non-2xx status: the generic error is shown without reading the body.
                    TotalPointsActivity.this.errorPresenter.showError("", EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                }
            });
        }
    }

    private void openClubLink(View view) {
        UrlOpener.openUrl(this, "https://www.points-club.example");
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = DataBindingUtil.setContentView(this, R.layout.total_points_layout);
        // Created here, before loadQrList can reach it, rather than in a constructor.
        this.errorPresenter = new ErrorDialogHelper(this);
        setSupportActionBar(this.binding.totalPointsToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        this.binding.workmanClubButton.setTransformationMethod(null);
        this.pointsAdapter = new PointsAdapter(this, this.qrObjects);
        // Horizontal list. setHasFixedSize tells RecyclerView that content changes do not change
        // the list view's own size.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        this.binding.totalPointsList.setLayoutManager(linearLayoutManager);
        this.binding.totalPointsList.setHasFixedSize(true);
        this.binding.totalPointsList.setAdapter(this.pointsAdapter);
        // Starting offline shows an error once and loads nothing; this screen has no retry.
        if (SystemUtils.isNetworkConnected(getApplicationContext())) {
            loadQrList();
        } else {
            this.errorPresenter.showError("", EnumClass.ErrorMessages.INTERNET_CONNECTION.getValue());
        }
        // The listener is attached after the load starts; by then the button is disabled until the
        // request ends.
        this.binding.workmanClubButton.setOnClickListener(view -> TotalPointsActivity.this.openClubLink(view));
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
