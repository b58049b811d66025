/*
 * Lets the user choose which job types they offer, with an extra effect option shown only under
 * painting, and saves the choice to the server. onCreate copies the job-type list from the shared
 * profile singleton into jobTypes, ticks the matching boxes, and routes every checkbox and row
 * click to this activity. Unticking a box, directly or through its row, removes its type from
 * jobTypes at once, but ticked types are only added when save is pressed. Save then checks
 * connectivity and submitUpdate posts the list with profile and preference fields. Only a
 * successful, error-free response writes jobTypes back to the singleton and closes the screen.
 */
package com.torvato.biustakurumsal.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.AddSkillBinding;
import app.ui2.AppPrefs;
import app.ui2.ErrorDialogHelper;
import app.ui2.SystemUtils;

import com.torvato.biustakurumsal.R;
import com.torvato.biustakurumsal.api.ApiRestClient;
import com.torvato.biustakurumsal.api.updateinfo.UpdateInfoBody;
import com.torvato.biustakurumsal.api.updateinfo.UpdateInfoBodyData;
import com.torvato.biustakurumsal.api.updateinfo.UpdateInfoResponse;
import com.torvato.biustakurumsal.model.EnumClass;
import com.torvato.biustakurumsal.model.SmithProfileHelper;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddSkillActivity extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    private AddSkillBinding binding;
    /**
     * Working copy of the selected job-type values. The helpers below check it for null, although
     * onCreate always assigns it before any listener can fire.
     */
    private ArrayList<Integer> jobTypes;
    private ErrorDialogHelper errorHelper;

    /**
     * Linear scan of jobTypes; the comparison unboxes each Integer, so it compares values, not
     * references. Returns false when the list is null or empty.
     */
    private boolean containsJobType(int jobType){
        if(jobTypes != null){
            for(int i = 0; i < jobTypes.size(); i++){
                if(jobTypes.get(i) == jobType) return true;
            }
        }
        return false;
    }

    /**
     * Removes matching entries by index while scanning forward; does nothing when the list is
     * null.
     */
    private void removeJobType(int jobType){
        if(jobTypes != null){
            for(int i = 0; i < jobTypes.size(); i++){
                if(jobTypes.get(i) == jobType) jobTypes.remove(i);
            }
        }
    }

    /**
     * Shows the spinner and disables save so a second tap cannot start another request while this
     * one runs. The request is built and sent only when a token is stored.
     */
    private void submitUpdate(){
        binding.addSkillProgress.setVisibility(View.VISIBLE);
        binding.saveButton.setEnabled(false);
        final String token = AppPrefs.getToken(getApplicationContext());
        if(token != null) {
            UpdateInfoBody body = new UpdateInfoBody();
            body.setToken(token);
            UpdateInfoBodyData data = new UpdateInfoBodyData();
            // Sends jobTypes exactly as the save handler just completed it, so it holds both the
            // kept and the newly ticked types.
            data.setJobTypes(jobTypes);
            // The effect flag is read from the singleton, which the effect checkbox updates as
            // soon as it is toggled.
            data.setCanApplyEffect(SmithProfileHelper.getInstance().getApplyEffect());
            data.setHasCleaner(SmithProfileHelper.getInstance().getCleaner());
            data.setPhone(AppPrefs.getPhone(this));
            data.setEmail(AppPrefs.getMail(this));
            data.setAvailable(SmithProfileHelper.getInstance().isAvailable());
            data.setIsAllowedIYS(AppPrefs.getIsIys(this));
            body.setData(data);
            ApiRestClient.getApiService(this).updateInfo(body).enqueue(new Callback<UpdateInfoResponse>() {
                @Override
                public void onResponse(Call<UpdateInfoResponse> call, Response<UpdateInfoResponse> response) {
                    // The UI is restored before the response is examined, so every outcome
                    // re-enables save.
                    binding.addSkillProgress.setVisibility(View.GONE);
                    binding.saveButton.setEnabled(true);
                    String message, errorCode;
                    // Fallbacks used when the body is missing or lacks fields. For example, a body
                    // with isError true and no error code gives showError(message, -1), because
                    // "-1" goes through parseInt below.
                    message = "Bilinmeyen bir hata oluştu";
                    errorCode = "-1";
                    if(response.body() != null){
                        if(response.body().getErrorMessage() != null) message = response.body().getErrorMessage();
                        if(response.body().getErrorCode() != null) errorCode = response.body().getErrorCode();
                    }

                    if(response.isSuccessful()){
                        if(response.body() != null && !response.body().isError()){
                           // The singleton is updated only here, so leaving the screen any other
                           // way drops the edits kept in jobTypes.
                           SmithProfileHelper.getInstance().setJobTypes(jobTypes);
                           finish();
                        }else {
                            errorHelper.showError(message, Integer.parseInt(errorCode));
                        }
                    }else{
                        // A non-2xx status ignores any body message and shows the generic error.
                        errorHelper.showError("", EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                    }
                }

                @Override
                public void onFailure(Call<UpdateInfoResponse> call, Throwable t) {
                    // Reached when the request never produced an HTTP response, for example on a
                    // network error.
                    errorHelper.showError("", EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                    binding.addSkillProgress.setVisibility(View.GONE);
                    binding.saveButton.setEnabled(true);
                }
            });
        }
    }

    /**
     * Ticks the box for each stored type. Listeners are attached before this runs, so each
     * setChecked(true) also reaches onCheckedChanged. Ticking painting therefore reveals the
     * effect row. The effect box is ticked only when painting is present and the singleton's
     * effect flag is true.
     */
    private void restoreCheckboxes(){
        if(jobTypes != null){
            for (int i = 0; i < jobTypes.size(); i++){
                if(jobTypes.get(i) == EnumClass.JobType.painting.getValue()){
                    binding.paintingCheckBox.setChecked(true);
                    if(SmithProfileHelper.getInstance().getApplyEffect()){
                        binding.efectCheckBox.setChecked(true);
                    }
                }else if(jobTypes.get(i) == EnumClass.JobType.seramic.getValue()){
                    binding.seramicCheckBox.setChecked(true);
                }else if(jobTypes.get(i) == EnumClass.JobType.water.getValue()){
                    binding.waterCheckBox.setChecked(true);
                }else if(jobTypes.get(i) == EnumClass.JobType.thermal.getValue()){
                    binding.thermalCheckBox.setChecked(true);
                }else if(jobTypes.get(i) == EnumClass.JobType.bath.getValue()){
                    binding.bathCheckBox.setChecked(true);
                }
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (compoundButton.getId()){
            case R.id.painting_checkbox:
                if(compoundButton.isChecked()){
                    binding.efectContainer.setVisibility(View.VISIBLE);
                    binding.efectLine.setVisibility(View.VISIBLE);
                }else{
                    // Hiding the effect row leaves the effect box and the singleton's effect flag
                    // as they were.
                    binding.efectContainer.setVisibility(View.GONE);
                    binding.efectLine.setVisibility(View.GONE);
                    removeJobType(EnumClass.JobType.painting.getValue());
                }
                break;
            case R.id.seramic_checkbox:
                if(!compoundButton.isChecked()) removeJobType(EnumClass.JobType.seramic.getValue());
                break;
            case R.id.thermal_checkbox:
                if(!compoundButton.isChecked()) removeJobType(EnumClass.JobType.thermal.getValue());
                break;
            case R.id.water_checkbox:
                if(!compoundButton.isChecked()) removeJobType(EnumClass.JobType.water.getValue());
                break;
            case R.id.bath_checkbox:
                if(!compoundButton.isChecked()) removeJobType(EnumClass.JobType.bath.getValue());
                break;
            case R.id.efectCheckBox:
                if(compoundButton.isChecked()){
                    // Writes straight to the singleton, independent of whether save is later
                    // pressed or succeeds.
                    SmithProfileHelper.getInstance().setCanApplyEffect(true);
                }else{
                    SmithProfileHelper.getInstance().setCanApplyEffect(false);
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.paintingLayout:
                if(binding.paintingCheckBox.isChecked()){
                    binding.paintingCheckBox.setChecked(false);
                    removeJobType(EnumClass.JobType.painting.getValue());
                }
                else binding.paintingCheckBox.setChecked(true);
                break;
            case R.id.seramicLayout:
                if(binding.seramicCheckBox.isChecked()){
                    binding.seramicCheckBox.setChecked(false);
                    removeJobType(EnumClass.JobType.seramic.getValue());
                }
                else binding.seramicCheckBox.setChecked(true);
                break;
            case R.id.thermalLayout:
                if(binding.thermalCheckBox.isChecked()){
                    binding.thermalCheckBox.setChecked(false);
                    removeJobType(EnumClass.JobType.thermal.getValue());
                }
                else binding.thermalCheckBox.setChecked(true);
                break;
            case R.id.waterLayout:
                if(binding.waterCheckBox.isChecked()){
                    binding.waterCheckBox.setChecked(false);
                    removeJobType(EnumClass.JobType.water.getValue());
                }
                else binding.waterCheckBox.setChecked(true);
                break;
            case R.id.a_bath_master_Layout:
                if(binding.bathCheckBox.isChecked()){
                    binding.bathCheckBox.setChecked(false);
                    removeJobType(EnumClass.JobType.bath.getValue());
                }
                else binding.bathCheckBox.setChecked(true);
                break;
            case R.id.efectContainer:
                if(binding.efectCheckBox.isChecked()) binding.efectCheckBox.setChecked(false);
                else binding.efectCheckBox.setChecked(true);
                break;
            // Adds each ticked type missing from jobTypes, so no value is added twice. For
            // example, stored [painting] with ceramic newly ticked becomes [painting, ceramic].
            // Unticked types were already removed by the checkbox listener.
            case R.id.saveButton:

                if(binding.paintingCheckBox.isChecked()){
                    if(!containsJobType(EnumClass.JobType.painting.getValue())){
                        jobTypes.add(EnumClass.JobType.painting.getValue());
                    }
                    // This flag is written before the request is sent, whatever its outcome.
                    SmithProfileHelper.getInstance().setPaintingChecked(true);
                }else{
                    SmithProfileHelper.getInstance().setPaintingChecked(false);
                }

                if(binding.seramicCheckBox.isChecked()){
                    if(!containsJobType(EnumClass.JobType.seramic.getValue())) {
                        jobTypes.add(EnumClass.JobType.seramic.getValue());
                    }
                }

                if(binding.thermalCheckBox.isChecked()){
                    if(!containsJobType(EnumClass.JobType.thermal.getValue())) {
                        jobTypes.add(EnumClass.JobType.thermal.getValue());
                    }
                }

                if(binding.waterCheckBox.isChecked()){
                    if(!containsJobType(EnumClass.JobType.water.getValue())) {
                        jobTypes.add(EnumClass.JobType.water.getValue());
                    }
                }

                if(binding.bathCheckBox.isChecked()){
                    if(!containsJobType(EnumClass.JobType.bath.getValue())) {
                        jobTypes.add(EnumClass.JobType.bath.getValue());
                    }
                }

                // Without a connection only the error is shown. jobTypes keeps the types just
                // added, and a later save finds them already present.
                if(!SystemUtils.isNetworkConnected(getApplicationContext())) errorHelper.showError("", EnumClass.ErrorMessages.INTERNET_CONNECTION.getValue());
                else{
                    submitUpdate();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and binds views; every later binding access depends on this line.
        binding = DataBindingUtil.setContentView(this, R.layout.add_skill_layout);
        errorHelper = new ErrorDialogHelper(this);

        setSupportActionBar(binding.addSkillToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        binding.paintingCheckBox.setOnCheckedChangeListener(this);
        binding.seramicCheckBox.setOnCheckedChangeListener(this);
        binding.thermalCheckBox.setOnCheckedChangeListener(this);
        binding.waterCheckBox.setOnCheckedChangeListener(this);
        binding.bathCheckBox.setOnCheckedChangeListener(this);
        binding.efectCheckBox.setOnCheckedChangeListener(this);
        binding.saveButton.setOnClickListener(this);
        // Clearing the transformation method shows the button text as written, without the
        // button's default all-caps styling.
        binding.saveButton.setTransformationMethod(null);
        binding.paintingLayout.setOnClickListener(this);
        binding.seramicLayout.setOnClickListener(this);
        binding.waterLayout.setOnClickListener(this);
        binding.thermalLayout.setOnClickListener(this);
        binding.aBathMasterLayout.setOnClickListener(this);
        binding.efectContainer.setOnClickListener(this);
        // A new list is made so unticking boxes does not change the singleton's list before a
        // successful save. This must precede restoreCheckboxes, which reads jobTypes.
        jobTypes = new ArrayList<>(SmithProfileHelper.getInstance().getJobTypes());
        restoreCheckboxes();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // The toolbar up arrow closes the screen without sending anything.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
