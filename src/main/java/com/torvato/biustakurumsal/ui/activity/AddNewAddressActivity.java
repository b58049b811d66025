/*
 * Collects an address's title, city, district and open text, then has the server geocode it before
 * passing it on. onCreate loads cities, and the city spinner's listener loads that city's
 * districts. The continue button validates the form, builds an AddressHelper from the spinner
 * positions and calls locateAddress, which opens WorkAreaActivity with the coordinates. The cities
 * and districts lists must keep the order of the spinner adapters built from them, since
 * selections map back by position. When editing, the stored city and district are preselected as
 * each list arrives, and a finish broadcast later closes the screen.
 */
package com.torvato.biustakurumsal.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.torvato.biustakurumsal.R;
import com.torvato.biustakurumsal.api.ApiRestClient;
import com.torvato.biustakurumsal.api.cities.CityBody;
import com.torvato.biustakurumsal.api.cities.CityResponse;
import com.torvato.biustakurumsal.api.cities.CityResponseData;
import com.torvato.biustakurumsal.api.districts.DistrictBody;
import com.torvato.biustakurumsal.api.districts.DistrictResponse;
import com.torvato.biustakurumsal.api.districts.DistrictResponseData;
import com.torvato.biustakurumsal.api.geocoding.GeocodingBody;
import com.torvato.biustakurumsal.api.geocoding.GeocodingResponse;
import com.torvato.biustakurumsal.model.AddressHelper;
import com.torvato.biustakurumsal.model.EnumClass;
import com.torvato.biustakurumsal.model.SmithProfileHelper;

import java.util.ArrayList;

import app.databinding.AddressBinding;
import app.ui2.AppPrefs;
import app.ui2.ErrorDialogHelper;
import app.ui2.SystemUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * First step of adding or editing an address: name, city, district and the open address. The
 * typed address is located on the server and handed on to WorkAreaActivity.
 */
public class AddNewAddressActivity extends AppCompatActivity implements View.OnClickListener {

    private AddressBinding binding;
    /**
     * Same order as the province spinner's items; onItemSelected and onClick index it by spinner
     * position, so it is only replaced together with the adapter.
     */
    private ArrayList<CityResponseData> cities = new ArrayList<>();
    /**
     * Same order as the district spinner's items and indexed by its position in onClick; replaced
     * on every successful district load.
     */
    private ArrayList<DistrictResponseData> districts = new ArrayList<>();
    /**
     * Index into the profile's addresses when editing; -1 for a new address, which is also the
     * "position" WorkAreaActivity and WorkHourActivity expect for a new one.
     */
    private int clickedPos;
    /**
     * The stored address being edited, or null for a new one. It is only read here; the list
     * entry changes once WorkHourActivity has saved it.
     */
    private AddressHelper editedAddress;
    /**
     * Registered in onCreate and unregistered in onDestroy, so it exists for the activity's whole
     * life.
     */
    private BroadcastReceiver finishReceiver;
    private ErrorDialogHelper errorHelper = new ErrorDialogHelper(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.add_new_address_layout);
        setSupportActionBar(binding.addNewAddressToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.toolbarTitleTv.setText(getIntent().getStringExtra("toolbarName"));

        // Without the extra the default -1 marks a new address; any other value must be a valid
        // index into the profile's address list.
        clickedPos = getIntent().getIntExtra("clickedPos", -1);
        if (clickedPos != -1) {
            editedAddress = SmithProfileHelper.getInstance().getAddresses().get(clickedPos);
            // Only the text fields are filled here; city and district are chosen after their lists
            // load.
            binding.addressName.setText(editedAddress.getTitle());
            binding.fullAddress.setText(editedAddress.getOpen());
        }

        // A null transformation method shows the button text exactly as written, without the
        // theme's transformation such as all caps.
        binding.continueButton.setTransformationMethod(null);
        binding.continueButton.setOnClickListener(this);
        // Each chosen city reloads the district list.
        binding.provinceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position comes from the spinner, so it indexes cities in adapter order. Android
                // also calls this for the initial item once an adapter is set, so the first city's
                // districts load without a tap.
                loadDistricts(cities.get(position).getId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Registered unconditionally, so the unconditional unregisterReceiver in onDestroy always
        // has a receiver to remove.
        registerFinishReceiver();

        // An offline start shows the error and loads nothing; the spinners stay empty, so continue
        // is refused by the empty-cell check.
        if (!SystemUtils.isNetworkConnected(getApplicationContext())) {
            errorHelper.showError("", EnumClass.ErrorMessages.INTERNET_CONNECTION.getValue());
        } else {
            loadCities();
        }
    }

    /**
     * Index of the city with the given id in the loaded list, or -1.
     */
    private int findCityIndex(int cityId) {
        // Linear search; e.g. cities with ids 34, 6 and 35 and cityId 6 give index 1, which is
        // also the spinner position since both share order.
        for (int i = 0; i < cities.size(); i++) {
            if (cities.get(i).getId() == cityId) return i;
        }
        return -1;
    }

    /**
     * Index of the district with the given id in the loaded list, or -1.
     */
    private int findDistrictIndex(int districtId) {
        // Same linear search over districts; the index found is used directly as a district
        // spinner position.
        for (int i = 0; i < districts.size(); i++) {
            if (districts.get(i).getId() == districtId) return i;
        }
        return -1;
    }

    private void loadCities() {
        String token = AppPrefs.getToken(getApplicationContext());
        // With no stored token nothing is requested and no message is shown.
        if (token.isEmpty()) return;

        // The progress bar is hidden again in both callbacks, whatever the outcome.
        binding.addProgress.setVisibility(View.VISIBLE);
        CityBody body = new CityBody();
        body.setToken(token);
        ApiRestClient.getApiService(this).getCities(body).enqueue(new Callback<CityResponse>() {
            @Override
            public void onResponse(Call<CityResponse> call, Response<CityResponse> response) {
                binding.addProgress.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    if (!response.body().isError()) {
                        // Cleared and refilled before the new adapter is set, keeping the list and
                        // the spinner in the same order.
                        cities.clear();
                        cities.addAll(response.body().getData());
                        ArrayList<String> names = new ArrayList<>();
                        for (CityResponseData city : cities) names.add(city.getName());
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(AddNewAddressActivity.this, android.R.layout.simple_spinner_item, names);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        binding.provinceSpinner.setAdapter(adapter);
                        // When editing, the stored city is chosen; its districts then load through
                        // the selection listener.
                        if (editedAddress != null) {
                            int index = findCityIndex(editedAddress.getCityId());
                            // A stored city missing from the list leaves the spinner on its first
                            // item, so the user has to pick the city again.
                            if (index != -1) binding.provinceSpinner.setSelection(index);
                        }
                    } else {
                        // The server's message and its errorCode, parsed to an int, go to the
                        // error dialog; a non-numeric code makes parseInt throw.
                        errorHelper.showError(response.body().getErrorMessage(), Integer.parseInt(response.body().getErrorCode()));
                    }
                } else {
                    // A non-2xx HTTP status lands here and gets the generic message instead of the
                    // server's.
                    errorHelper.showError("", EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                }
            }

            @Override
            public void onFailure(Call<CityResponse> call, Throwable t) {
                binding.addProgress.setVisibility(View.GONE);
                // Network failures and bodies that cannot be converted end here with the generic
                // error.
                errorHelper.showError("", EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
            }
        });
    }

    /**
     * Runs on every city selection; each successful response replaces districts and the district
     * spinner's adapter, so the district choice resets to the first item.
     */
    private void loadDistricts(final int cityId) {
        String token = AppPrefs.getToken(getApplicationContext());
        if (token.isEmpty()) return;

        binding.addProgress.setVisibility(View.VISIBLE);
        DistrictBody body = new DistrictBody();
        body.setToken(token);
        body.setCityId(cityId);
        ApiRestClient.getApiService(this).getDistricts(body).enqueue(new Callback<DistrictResponse>() {
            @Override
            public void onResponse(Call<DistrictResponse> call, Response<DistrictResponse> response) {
                binding.addProgress.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    if (!response.body().isError()) {
                        // Cleared first so positions match the new adapter built right after.
                        districts.clear();
                        districts.addAll(response.body().getData());
                        ArrayList<String> names = new ArrayList<>();
                        for (DistrictResponseData district : districts) names.add(district.getName());
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(AddNewAddressActivity.this, android.R.layout.simple_spinner_item, names);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        binding.districtSpinner.setAdapter(adapter);
                        // The stored district is chosen only for the stored city.
                        if (editedAddress != null && editedAddress.getCityId() == cityId) {
                            // e.g. a stored district id 12 found at position 3 selects item 3; if
                            // it is absent the first district stays chosen.
                            int index = findDistrictIndex(editedAddress.getDistrictId());
                            if (index != -1) binding.districtSpinner.setSelection(index);
                        }
                    } else {
                        errorHelper.showError(response.body().getErrorMessage(), Integer.parseInt(response.body().getErrorCode()));
                    }
                } else {
                    errorHelper.showError("", EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                }
            }

            @Override
            public void onFailure(Call<DistrictResponse> call, Throwable t) {
                binding.addProgress.setVisibility(View.GONE);
                errorHelper.showError("", EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the continue button is given this listener; the id check keeps other views from
        // running the form logic.
        if (v.getId() == R.id.continueButton) {
            // Trimmed, so a name of only spaces counts as empty.
            String title = binding.addressName.getText().toString().trim();
            String open = binding.fullAddress.getText().toString().trim();
            // A spinner whose list has not loaded yet has no selected item.
            if (title.isEmpty() || open.isEmpty() || binding.provinceSpinner.getSelectedItem() == null
                    || binding.districtSpinner.getSelectedItem() == null) {
                SystemUtils.showInfo(getResources().getString(R.string.check_empty_cells), this);
                return;
            }
            if (!SystemUtils.isNetworkConnected(getApplicationContext())) {
                errorHelper.showError("", EnumClass.ErrorMessages.INTERNET_CONNECTION.getValue());
                return;
            }
            // These positions index cities and districts directly, which relies on both lists
            // matching their adapters.
            int cityPos = binding.provinceSpinner.getSelectedItemPosition();
            int districtPos = binding.districtSpinner.getSelectedItemPosition();
            // A new AddressHelper is filled even when editing; for a new address the id, distance
            // and hours stay at their defaults.
            AddressHelper address = new AddressHelper();
            // An edited address keeps its id, distance and hours for the next two screens.
            if (editedAddress != null) {
                address.setId(editedAddress.getId());
                address.setDistance(editedAddress.getDistance());
                address.setWorkdayStart(editedAddress.getWorkdayStart());
                address.setWorkdayEnd(editedAddress.getWorkdayEnd());
                address.setSaturdayStart(editedAddress.getSaturdayStart());
                address.setSaturdayEnd(editedAddress.getSaturdayEnd());
                address.setSundayStart(editedAddress.getSundayStart());
                address.setSundayEnd(editedAddress.getSundayEnd());
            }
            // Title, text, city and district always come from the form; the copy above sets none
            // of these fields.
            address.setTitle(title);
            address.setOpen(open);
            // Names are stored next to the ids because locateAddress builds the geocoding text
            // from them.
            address.setCityId(cities.get(cityPos).getId());
            address.setCityName(cities.get(cityPos).getName());
            address.setDistrictId(districts.get(districtPos).getId());
            address.setDistrictName(districts.get(districtPos).getName());
            locateAddress(address);
        }
    }

    /**
     * Asks the server for the coordinates of "open address, district, city"; on success the
     * address goes on to WorkAreaActivity with them.
     */
    private void locateAddress(final AddressHelper address) {
        String token = AppPrefs.getToken(getApplicationContext());
        // Returns before the button is disabled, so with no token the button stays usable and
        // nothing is sent.
        if (token.isEmpty()) return;

        // The button stays disabled while the request runs, so one tap sends one request.
        binding.continueButton.setEnabled(false);
        binding.addProgress.setVisibility(View.VISIBLE);
        GeocodingBody body = new GeocodingBody();
        body.setToken(token);
        // e.g. open "Main St 5", district "Center" and city "Capital" give "Main St 5, Center,
        // Capital".
        body.setAddress(address.getOpen() + ", " + address.getDistrictName() + ", " + address.getCityName());
        ApiRestClient.getApiService(this).getLatLong(body).enqueue(new Callback<GeocodingResponse>() {
            @Override
            public void onResponse(Call<GeocodingResponse> call, Response<GeocodingResponse> response) {
                // Re-enabled first in every branch so the user can retry, or tap again after
                // coming back from WorkAreaActivity.
                binding.continueButton.setEnabled(true);
                binding.addProgress.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    if (!response.body().isError()) {
                        // The coordinates go into the same AddressHelper built in onClick, which
                        // is then put in the intent as addressData. putExtra therefore requires
                        // AddressHelper to be Parcelable or Serializable.
                        address.setLat(response.body().getData().getLat());
                        address.setLon(response.body().getData().getLon());
                        Intent intent = new Intent(getApplicationContext(), WorkAreaActivity.class);
                        intent.putExtra("addressData", address);
                        intent.putExtra("position", clickedPos);
                        // This activity stays open under WorkAreaActivity; it closes through the
                        // finish broadcast, not here.
                        startActivity(intent);
                    } else {
                        // An address the server cannot place comes back with code 199 (GEOCODING).
                        errorHelper.showError(response.body().getErrorMessage(), Integer.parseInt(response.body().getErrorCode()));
                    }
                } else {
                    errorHelper.showError("", EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                }
            }

            @Override
            public void onFailure(Call<GeocodingResponse> call, Throwable t) {
                binding.continueButton.setEnabled(true);
                binding.addProgress.setVisibility(View.GONE);
                errorHelper.showError("", EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
            }
        });
    }

    /**
     * Every broadcast with this action closes the screen, whoever sends it.
     */
    private void registerFinishReceiver() {
        // WorkHourActivity sends this broadcast once the address is saved.
        finishReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                finish();
            }
        };
        // The action string comes from resources, so senders must use the same string resource for
        // the filter to match.
        IntentFilter intentFilter = new IntentFilter(getResources().getString(R.string.finish_activities));
        SystemUtils.registerReceiver(this, finishReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; without it the receiver would outlive the
        // activity and Android would report it as leaked.
        unregisterReceiver(finishReceiver);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow just finishes, returning to the screen that opened this one
            // without saving anything.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
