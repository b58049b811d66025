/*
 * Lets the user pick opening and closing hours for weekdays, Saturday and Sunday on one address,
 * then creates or updates that address through the API and mirrors the result into a locally held
 * address list. The address comes in through the "addressModel" intent extra, and
 * "addressPosition" decides create (-1) or update. A switch per day shows or hides that day's
 * spinners. Choosing a start hour rebuilds that day's end-hour list, and the spinner listeners
 * write each choice straight into the address. On save, onClick validates the visible days and
 * calls createAddress or updateAddress, which on success update addressList, broadcast
 * "finish_activities" and finish.
 */
package com.torvato.biustakurumsal.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.torvato.biustakurumsal.R;
import com.torvato.biustakurumsal.api.ApiRestClient;
import com.torvato.biustakurumsal.api.addressadd.AddressAddBody;
import com.torvato.biustakurumsal.api.addressadd.AddressAddBodyData;
import com.torvato.biustakurumsal.api.addressadd.AddressAddResponse;
import com.torvato.biustakurumsal.api.addressupdate.AddressUpdateBody;
import com.torvato.biustakurumsal.api.addressupdate.AddressUpdateBodyData;
import com.torvato.biustakurumsal.api.addressupdate.AddressUpdateResponse;
import com.torvato.biustakurumsal.model.AddressHelper;
import com.torvato.biustakurumsal.model.EnumClass;
import com.torvato.biustakurumsal.model.SmithProfileHelper;

import app.databinding.WorkHourLayoutBinding;

import java.util.ArrayList;
import java.util.Arrays;

import app.ui2.AppPrefs;
import app.ui2.ErrorDialogHelper;
import app.ui2.HintSpinnerAdapter;
import app.ui2.SystemUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkHourActivity extends AppCompatActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Address being edited; spinner listeners and onClick mutate it directly, and its fields are
     * what the request bodies are built from.
     */
    private AddressHelper address;
    private WorkHourLayoutBinding binding;
    /**
     * addressPosition is -1 for a new address and anything else for an existing one. Each *Index
     * holds the last spinner position its listener accepted, so a callback for the same position
     * is ignored.
     */
    private int addressPosition, workdayStartIndex = 0, workdayEndIndex = 0, saturdayStartIndex = 0, saturdayEndIndex = 0, sundayStartIndex = 0, sundayEndIndex = 0;
    /**
     * allHours is the full hour list and startHours drops its last entry. The three end lists are
     * the very lists their adapters display, so they are refilled in place rather than replaced.
     */
    private ArrayList<String> startHours, workdayEndHours, saturdayEndHours, sundayEndHours, allHours;
    /**
     * All three start adapters share startHours; each end adapter owns its own list, so narrowing
     * one day's end hours leaves the other days untouched.
     */
    private ArrayAdapter<String> workdayStartAdapter, workdayEndAdapter, saturdayStartAdapter, saturdayEndAdapter, sundayStartAdapter, sundayEndAdapter;
    /**
     * Built at construction with this activity, before onCreate runs.
     */
    private ErrorDialogHelper errorHelper = new ErrorDialogHelper(WorkHourActivity.this);

    /**
     * List fetched from SmithProfileHelper when the activity object is constructed;
     * addLocalAddress appends to it and updateLocalAddress edits its entries.
     */
    ArrayList<AddressHelper> addressList = SmithProfileHelper.getInstance().getAddresses();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates work_hour_layout and returns the generated binding that every later step uses
        // to reach the views.
        binding = DataBindingUtil.setContentView(this, R.layout.work_hour_layout);
        setSupportActionBar(binding.toolbar);
        // Not null here because setSupportActionBar was called on the line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Each loadHours call builds a fresh list, so the four lists here never alias each other.
        allHours = loadHours(0);
        startHours = loadHours(1);
        workdayEndHours = loadHours(0);
        saturdayEndHours = loadHours(0);
        sundayEndHours = loadHours(0);
        // End spinners stay disabled until their day's start listener accepts a start hour.
        binding.weekdayEndSpinner.setEnabled(false);
        binding.saturdayEndSpinner.setEnabled(false);
        binding.sundayEndSpinner.setEnabled(false);

        address = getIntent().getParcelableExtra("addressModel");
        addressPosition = getIntent().getIntExtra("addressPosition", -1);

        // Adapters must be in place before restoreSelections, because findItemIndex reads the
        // spinner's items through them.
        setupAdapters();
        // Runs before the switch listeners are registered, so setChecked there does not reach
        // onCheckedChanged.
        restoreSelections();

        binding.saveButton.setOnClickListener(this);
        // Clearing the transformation method shows the button text exactly as written instead of
        // in all caps.
        binding.saveButton.setTransformationMethod(null);
        binding.weekdaySwitch.setOnCheckedChangeListener(this);
        binding.saturdaySwitch.setOnCheckedChangeListener(this);
        binding.sundaySwitch.setOnCheckedChangeListener(this);
        // Registered last; callbacks for selections made in restoreSelections are still delivered
        // once the spinners are laid out, so the start listeners see the restored start hours.
        setSpinnerListeners();
    }


    /**
     * Case-insensitive search from position 1 upward; position 0 is never matched or returned.
     * When nothing matches it returns 1. For example, a spinner with 4 items and no match returns
     * 1, not 0 or -1.
     */
    private int findItemIndex(Spinner spinner, String item) {
        int index = 1;
        for (int i = 1; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equalsIgnoreCase(item)) {
                index = i;
                break;
            }
        }
        return index;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen without saving anything.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.saveButton) {
            // Only when all six spinners report no selected item does the generic empty-hours
            // message show. Any single selection lets the per-day checks below run.
            if (binding.weekdayStartSpinner.getSelectedItem() == null && binding.weekdayEndSpinner.getSelectedItem() == null && binding.saturdayStartSpinner.getSelectedItem() == null && binding.saturdayEndSpinner.getSelectedItem() == null && binding.sundayStartSpinner.getSelectedItem() == null && binding.sundayEndSpinner.getSelectedItem() == null) {
                SystemUtils.showInfo(getResources().getString(R.string.empty_work_hour), this);
                return;
            }

            // A visible day needs both hours. A hidden day has its hours set to null, which the
            // request bodies later turn into "".
            if (binding.weekdayLayout.getVisibility() == View.VISIBLE) {
                if (binding.weekdayStartSpinner.getSelectedItem() == null || binding.weekdayEndSpinner.getSelectedItem() == null) {
                    SystemUtils.showInfo(getResources().getString(R.string.check_work_hour), this);
                    return;
                }
                address.setWorkdayStart(binding.weekdayStartSpinner.getSelectedItem().toString());
                address.setWorkdayEnd(binding.weekdayEndSpinner.getSelectedItem().toString());
            } else {
                address.setWorkdayStart(null);
                address.setWorkdayEnd(null);
            }

            if (binding.saturdayLayout.getVisibility() == View.VISIBLE) {
                if (binding.saturdayStartSpinner.getSelectedItem() == null || binding.saturdayEndSpinner.getSelectedItem() == null) {
                    SystemUtils.showInfo(getResources().getString(R.string.check_work_hour), this);
                    return;
                }
                address.setSaturdayStart(binding.saturdayStartSpinner.getSelectedItem().toString());
                address.setSaturdayEnd(binding.saturdayEndSpinner.getSelectedItem().toString());
            } else {
                address.setSaturdayStart(null);
                address.setSaturdayEnd(null);
            }

            if (binding.sundayLayout.getVisibility() == View.VISIBLE) {
                if (binding.sundayStartSpinner.getSelectedItem() == null || binding.sundayEndSpinner.getSelectedItem() == null) {
                    SystemUtils.showInfo(getResources().getString(R.string.check_work_hour), this);
                    return;
                }
                address.setSundayStart(binding.sundayStartSpinner.getSelectedItem().toString());
                address.setSundayEnd(binding.sundayEndSpinner.getSelectedItem().toString());
            } else {
                address.setSundayStart(null);
                address.setSundayEnd(null);
            }

            // The button is disabled before the request so a second tap cannot send it twice; the
            // offline branch turns it back on at once, and the request callbacks do so when it
            // finishes.
            if (addressPosition == -1) {
                binding.saveButton.setEnabled(false);
                if (SystemUtils.isNetworkConnected(getApplicationContext())) {
                    createAddress();
                } else {
                    errorHelper.showError("", EnumClass.ErrorMessages.INTERNET_CONNECTION.getValue());
                    binding.saveButton.setEnabled(true);

                }
            } else {
                binding.saveButton.setEnabled(false);
                if (SystemUtils.isNetworkConnected(getApplicationContext())) {
                    updateAddress();
                } else {
                    errorHelper.showError("", EnumClass.ErrorMessages.INTERNET_CONNECTION.getValue());
                    binding.saveButton.setEnabled(true);
                }
            }
        }
    }

    /**
     * Copies the just-created address into a new AddressHelper and appends it to addressList. It
     * runs after createAddress has stored the server-assigned id on address, so the copy carries
     * that id.
     */
    private void addLocalAddress() {
        AddressHelper addressHelper = new AddressHelper();
        addressHelper.setId(address.getId());
        addressHelper.setDistance(address.getDistance());
        addressHelper.setWorkdayStart(address.getWorkdayStart());
        addressHelper.setWorkdayEnd(address.getWorkdayEnd());
        addressHelper.setSaturdayStart(address.getSaturdayStart());
        addressHelper.setSaturdayEnd(address.getSaturdayEnd());
        addressHelper.setSundayStart(address.getSundayStart());
        addressHelper.setSundayEnd(address.getSundayEnd());
        addressHelper.setId(address.getId());
        // The user id is stored as text in AppPrefs; Integer.parseInt throws NumberFormatException
        // if it is not a whole number.
        addressHelper.setUserId(Integer.parseInt(AppPrefs.getUserId(getApplicationContext())));
        addressHelper.setTitle(address.getTitle());
        addressHelper.setLat(address.getLat());
        addressHelper.setLon(address.getLon());
        addressHelper.setCityId(address.getCityId());
        addressHelper.setCityName(address.getCityName());
        addressHelper.setDistrictId(address.getDistrictId());
        addressHelper.setDistrictName(address.getDistrictName());
        addressHelper.setOpen(address.getOpen());
        addressList.add(addressHelper);

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Turning a day off hides its layout and resets that day's two guard indices to 0. The
        // spinners keep their positions, but onClick then sees the layout as GONE and clears that
        // day's hours.
        switch (buttonView.getId()) {
            case R.id.weekdaySwitch:
                if (isChecked) {
                    binding.weekdayLayout.setVisibility(View.VISIBLE);
                } else {
                    workdayStartIndex = 0;
                    workdayEndIndex = 0;
                    binding.weekdayLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.saturdaySwitch:
                if (isChecked) {
                    binding.saturdayLayout.setVisibility(View.VISIBLE);
                } else {
                    saturdayStartIndex = 0;
                    saturdayEndIndex = 0;
                    binding.saturdayLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.sundaySwitch:
                if (isChecked) {
                    binding.sundayLayout.setVisibility(View.VISIBLE);
                } else {
                    sundayStartIndex = 0;
                    sundayEndIndex = 0;
                    binding.sundayLayout.setVisibility(View.GONE);
                }
                break;
        }
    }

    // Returns the hours list with the given number of trailing entries removed
    public ArrayList<String> loadHours(int droppedCount) {
        // Reads the "hours" string array resource; dropping 1 gives startHours, so the last hour
        // can be chosen only as an end. With 5 entries and droppedCount 1, the result is entries 0
        // to 3.
        String[] arrayValues = getResources().getStringArray(R.array.hours);
        ArrayList<String> arrayList = new ArrayList<>(Arrays.asList(arrayValues));
        return (new ArrayList<>(arrayList.subList(0, arrayList.size() - droppedCount)));
    }

    /**
     * Finds the first entry in addressList whose id equals address's id and overwrites its fields
     * in place. If no entry matches, the list is left unchanged.
     */
    private void updateLocalAddress() {
        for (int i = 0; i < addressList.size(); i++) {
            if (address.getId() == addressList.get(i).getId()) {
                addressList.get(i).setId(address.getId());
                addressList.get(i).setDistance(address.getDistance());
                addressList.get(i).setWorkdayStart(address.getWorkdayStart());
                addressList.get(i).setWorkdayEnd(address.getWorkdayEnd());
                addressList.get(i).setSaturdayStart(address.getSaturdayStart());
                addressList.get(i).setSaturdayEnd(address.getSaturdayEnd());
                addressList.get(i).setSundayStart(address.getSundayStart());
                addressList.get(i).setSundayEnd(address.getSundayEnd());
                addressList.get(i).setId(address.getId());
                addressList.get(i).setUserId(Integer.parseInt(AppPrefs.getUserId(getApplicationContext())));
                addressList.get(i).setTitle(address.getTitle());
                addressList.get(i).setLat(address.getLat());
                addressList.get(i).setLon(address.getLon());
                addressList.get(i).setCityId(address.getCityId());
                addressList.get(i).setCityName(address.getCityName());
                addressList.get(i).setDistrictId(address.getDistrictId());
                addressList.get(i).setDistrictName(address.getDistrictName());
                addressList.get(i).setOpen(address.getOpen());
                break;
            }
        }

    }

    /**
     * Each spinner gets its ArrayAdapter wrapped in a HintSpinnerAdapter with an extra layout.
     * Start spinners use hour_spinner_nothing_selected, and end spinners start with
     * hour_spinner_disabled_layout, which the start listeners later swap out.
     */
    private void setupAdapters() {
        workdayStartAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, startHours);
        workdayStartAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.weekdayStartSpinner.setAdapter(new HintSpinnerAdapter(workdayStartAdapter, R.layout.hour_spinner_nothing_selected, this));

        workdayEndAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, workdayEndHours);
        workdayEndAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.weekdayEndSpinner.setAdapter(new HintSpinnerAdapter(workdayEndAdapter, R.layout.hour_spinner_disabled_layout, this));

        saturdayStartAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, startHours);
        saturdayStartAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.saturdayStartSpinner.setAdapter(new HintSpinnerAdapter(saturdayStartAdapter, R.layout.hour_spinner_nothing_selected, this));

        saturdayEndAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, saturdayEndHours);
        saturdayEndAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.saturdayEndSpinner.setAdapter(new HintSpinnerAdapter(saturdayEndAdapter, R.layout.hour_spinner_disabled_layout, this));

        sundayStartAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, startHours);
        sundayStartAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.sundayStartSpinner.setAdapter(new HintSpinnerAdapter(sundayStartAdapter, R.layout.hour_spinner_nothing_selected, this));

        sundayEndAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, sundayEndHours);
        sundayEndAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.sundayEndSpinner.setAdapter(new HintSpinnerAdapter(sundayEndAdapter, R.layout.hour_spinner_disabled_layout, this));
    }

    /**
     * Only an existing address is restored, and only days whose start hour is not null are turned
     * on. The end hour is looked up in the still-full end list, and the start listener later
     * narrows the list and picks the saved end again.
     */
    private void restoreSelections() {
        if (addressPosition != -1) {
            if (address.getWorkdayStart() != null) {
                binding.weekdaySwitch.setChecked(true);
                // Set by hand because the switch listener is not registered yet, so setChecked
                // alone would not show the layout.
                binding.weekdayLayout.setVisibility(View.VISIBLE);

                String start = address.getWorkdayStart();
                String end = address.getWorkdayEnd();

                binding.weekdayStartSpinner.setSelection(findItemIndex(binding.weekdayStartSpinner, start));
                binding.weekdayEndSpinner.setSelection(findItemIndex(binding.weekdayEndSpinner, end));
            }
            if (address.getSaturdayStart() != null) {
                binding.saturdaySwitch.setChecked(true);
                binding.saturdayLayout.setVisibility(View.VISIBLE);

                String start = address.getSaturdayStart();
                String end = address.getSaturdayEnd();

                binding.saturdayStartSpinner.setSelection(findItemIndex(binding.saturdayStartSpinner, start));
                binding.saturdayEndSpinner.setSelection(findItemIndex(binding.saturdayEndSpinner, end));
            }
            if (address.getSundayStart() != null) {
                binding.sundaySwitch.setChecked(true);
                binding.sundayLayout.setVisibility(View.VISIBLE);

                String start = address.getSundayStart();
                String end = address.getSundayEnd();

                binding.sundayStartSpinner.setSelection(findItemIndex(binding.sundayStartSpinner, start));
                binding.sundayEndSpinner.setSelection(findItemIndex(binding.sundayEndSpinner, end));
            }
        }
    }

    /**
     * Each start listener stores the chosen hour, enables the matching end spinner and refills the
     * end list from allHours starting at the chosen position. Each end listener only stores its
     * hour. The six listeners follow the same pattern for the three days.
     */
    private void setSpinnerListeners() {
        binding.weekdayStartSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Skips repeat callbacks for the same position, including the first callback for
                // position 0 while the stored index is still 0.
                if (workdayStartIndex == position) return;

                binding.weekdayEndSpinner.setEnabled(true);
                workdayStartIndex = position;
                address.setWorkdayStart(parent.getItemAtPosition(position).toString());

                // End hours start from the chosen start hour
                binding.weekdayEndSpinner.setAdapter(new HintSpinnerAdapter(workdayEndAdapter, R.layout.hour_spinner_nothing_selected, WorkHourActivity.this));
                workdayEndIndex = 0;
                // The end choices are allHours from index position to the end. For example, with 6
                // hours and position 2, the end list holds entries 2 to 5.
                ArrayList<String> dropdownList = new ArrayList<>(allHours.subList(position, allHours.size()));
                workdayEndHours.clear();
                workdayEndHours.addAll(dropdownList);
                // The adapter holds workdayEndHours itself, so clearing and refilling that list
                // followed by notifyDataSetChanged is enough to refresh the dropdown.
                workdayEndAdapter.notifyDataSetChanged();

                // When editing, the end hour stored on address is selected again in the narrowed
                // list; findItemIndex falls back to position 1 if it is no longer there.
                if (addressPosition != -1) {
                    String end = address.getWorkdayEnd();
                    binding.weekdayEndSpinner.setSelection(findItemIndex(binding.weekdayEndSpinner, end));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        binding.weekdayEndSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // An accepted end position is written to address right away, so onClick and a
                // later start change both see the latest end hour.
                if (workdayEndIndex == position) return;

                workdayEndIndex = position;
                address.setWorkdayEnd(parent.getItemAtPosition(position).toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        binding.saturdayStartSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same flow as the weekday start listener, using the Saturday spinners, list and
                // indices.
                if (saturdayStartIndex == position) return;
                binding.saturdayEndSpinner.setEnabled(true);
                saturdayStartIndex = position;
                address.setSaturdayStart(parent.getItemAtPosition(position).toString());

                binding.saturdayEndSpinner.setAdapter(new HintSpinnerAdapter(saturdayEndAdapter, R.layout.hour_spinner_nothing_selected, WorkHourActivity.this));
                saturdayEndIndex = 0;
                ArrayList<String> dropdownList = new ArrayList<>(allHours.subList(position, allHours.size()));
                saturdayEndHours.clear();
                saturdayEndHours.addAll(dropdownList);
                saturdayEndAdapter.notifyDataSetChanged();

                if (addressPosition != -1) {
                    String end = address.getSaturdayEnd();
                    binding.saturdayEndSpinner.setSelection(findItemIndex(binding.saturdayEndSpinner, end));
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        binding.saturdayEndSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same as the weekday end listener, for Saturday.
                if (saturdayEndIndex == position) return;

                saturdayEndIndex = position;
                address.setSaturdayEnd(parent.getItemAtPosition(position).toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        binding.sundayStartSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same flow as the weekday start listener, using the Sunday spinners, list and
                // indices.
                if (sundayStartIndex == position) return;
                binding.sundayEndSpinner.setEnabled(true);
                sundayStartIndex = position;
                address.setSundayStart(parent.getItemAtPosition(position).toString());

                binding.sundayEndSpinner.setAdapter(new HintSpinnerAdapter(sundayEndAdapter, R.layout.hour_spinner_nothing_selected, WorkHourActivity.this));
                sundayEndIndex = 0;
                ArrayList<String> dropdownList = new ArrayList<>(allHours.subList(position, allHours.size()));
                sundayEndHours.clear();
                sundayEndHours.addAll(dropdownList);
                sundayEndAdapter.notifyDataSetChanged();

                if (addressPosition != -1) {
                    String end = address.getSundayEnd();
                    binding.sundayEndSpinner.setSelection(findItemIndex(binding.sundayEndSpinner, end));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        binding.sundayEndSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same as the weekday end listener, for Sunday.
                if (sundayEndIndex == position) return;

                sundayEndIndex = position;
                address.setSundayEnd(parent.getItemAtPosition(position).toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    /**
     * Posts the whole address with a stored token. With an empty token no request is made and the
     * progress bar is not shown.
     */
    private void createAddress() {
        String token = AppPrefs.getToken(WorkHourActivity.this);
        if (!token.isEmpty()) {
            binding.progressBar.setVisibility(View.VISIBLE);
            AddressAddBody body = new AddressAddBody();
            AddressAddBodyData data = new AddressAddBodyData();
            body.setToken(token);
            data.setTitle(address.getTitle());
            data.setLat(address.getLat());
            data.setLon(address.getLon());
            data.setCityId(address.getCityId());
            data.setDistrictId(address.getDistrictId());
            data.setOpen(address.getOpen());
            data.setDistance(address.getDistance());
            // A day that is off has null hours, which are sent as empty strings, never as null.
            data.setWorkdayStart(address.getWorkdayStart() == null ? "" : address.getWorkdayStart());
            data.setWorkdayEnd(address.getWorkdayEnd() == null ? "" : address.getWorkdayEnd());
            data.setSaturdayStart(address.getSaturdayStart() == null ? "" : address.getSaturdayStart());
            data.setSaturdayEnd(address.getSaturdayEnd() == null ? "" : address.getSaturdayEnd());
            data.setSundayStart(address.getSundayStart() == null ? "" : address.getSundayStart());
            data.setSundayEnd(address.getSundayEnd() == null ? "" : address.getSundayEnd());
            body.setData(data);

            // enqueue runs the call asynchronously and Retrofit delivers the callbacks on the
            // Android main thread, so the views can be touched inside them.
            ApiRestClient.getApiService(WorkHourActivity.this).sendAddress(body).enqueue(new Callback<AddressAddResponse>() {
                @Override
                public void onResponse(Call<AddressAddResponse> call, Response<AddressAddResponse> response) {
                    binding.progressBar.setVisibility(View.GONE);
                    binding.saveButton.setEnabled(true);
                    // A 2xx response can still carry an application error. isError separates the
                    // two, and the error path parses getErrorCode as an int for the dialog.
                    if (response.isSuccessful()) {
                        String message = response.body().getErrorMessage();
                        if (!response.body().isError()) {
                            // The server id must be stored before addLocalAddress copies the
                            // address, or the local entry would keep its old id.
                            address.setId(response.body().getData().getId());
                            addLocalAddress();

                            Intent intent = new Intent();
                            // Broadcasts a "finish_activities" action to any receivers registered
                            // for it, then closes this screen.
                            intent.setAction("finish_activities");
                            sendBroadcast(intent);
                            finish();
                        } else {
                            errorHelper.showError(message, Integer.parseInt(response.body().getErrorCode()));

                        }
                    } else {
                        // A response outside the 2xx range gets the generic SOMETHING_WENT_WRONG
                        // message rather than the server's own text.
                        errorHelper.showError("", EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());

                    }

                }

                @Override
                public void onFailure(Call<AddressAddResponse> call, Throwable t) {
                    // A network or conversion failure shows the same generic message and turns the
                    // button back on.
                    errorHelper.showError("", EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());

                    binding.progressBar.setVisibility(View.GONE);
                    binding.saveButton.setEnabled(true);
                }
            });
        }
    }

    /**
     * Builds the same body as createAddress plus the address id. The token and empty-hour handling
     * match createAddress.
     */
    private void updateAddress() {
        String token = AppPrefs.getToken(WorkHourActivity.this);
        if (!token.isEmpty()) {
            binding.progressBar.setVisibility(View.VISIBLE);
            AddressUpdateBody body = new AddressUpdateBody();
            AddressUpdateBodyData data = new AddressUpdateBodyData();

            body.setToken(token);
            data.setId(address.getId());
            data.setTitle(address.getTitle());
            data.setLat(address.getLat());
            data.setLon(address.getLon());
            data.setCityId(address.getCityId());
            data.setDistrictId(address.getDistrictId());
            data.setOpen(address.getOpen());
            data.setDistance(address.getDistance());
            data.setWorkdayStart(address.getWorkdayStart() != null ? address.getWorkdayStart() : "");
            data.setWorkdayEnd(address.getWorkdayEnd() != null ? address.getWorkdayEnd() : "");
            data.setSaturdayStart(address.getSaturdayStart() != null ? address.getSaturdayStart() : "");
            data.setSaturdayEnd(address.getSaturdayEnd() != null ? address.getSaturdayEnd() : "");
            data.setSundayStart(address.getSundayStart() != null ? address.getSundayStart() : "");
            data.setSundayEnd(address.getSundayEnd() != null ? address.getSundayEnd() : "");
            body.setData(data);
            ApiRestClient.getApiService(WorkHourActivity.this).updateAddress(body).enqueue(new Callback<AddressUpdateResponse>() {
                @Override
                public void onResponse(Call<AddressUpdateResponse> call, Response<AddressUpdateResponse> response) {
                    binding.progressBar.setVisibility(View.GONE);
                    binding.saveButton.setEnabled(true);
                    if (response.isSuccessful()) {
                        String message = response.body().getErrorMessage();
                        // On success the existing entry is updated in place instead of appended,
                        // since the address already has its id.
                        if (!response.body().isError()) {
                            updateLocalAddress();
                            Intent intent = new Intent();
                            intent.setAction("finish_activities");
                            sendBroadcast(intent);
                            finish();
                        } else {
                            errorHelper.showError(message, Integer.parseInt(response.body().getErrorCode()));

                        }
                    } else {
                        // A response outside the 2xx range shows the generic error, as in
                        // createAddress.
                        errorHelper.showError("", EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());

                    }
                }

                @Override
                public void onFailure(Call<AddressUpdateResponse> call, Throwable t) {
                    // Turns the button back on and hides the progress bar before showing the
                    // generic error.
                    binding.saveButton.setEnabled(true);
                    binding.progressBar.setVisibility(View.GONE);
                    errorHelper.showError("", EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());

                }
            });
        }
    }
}
