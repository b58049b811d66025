/*
 * Hosts the main screen's two tabs. It swaps a DemandChooserFragment (tab 1) or a ProfileFragment
 * (tab 3) into frame_container, tints the matching icon with the accent colour and greys out the
 * other. Every onResume runs showChoiceDialog, which blocks the user with a non-cancelable prompt
 * until the profile helper holds at least one job type and one address. A receiver registered in
 * onCreate and unregistered in onDestroy listens for the show_total_points action, jumps to the
 * profile tab and opens TotalPointsActivity. The barcode icon asks for camera permission before
 * opening the code reader.
 */
package com.torvato.biustakurumsal.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.torvato.biustakurumsal.R;
import com.torvato.biustakurumsal.model.SmithProfileHelper;
import com.onesignal.OneSignal;

import app.databinding.ProfileCardBinding;
import app.profile.DemandChooserFragment;
import app.profile.ProfileFragment;
import app.ui2.AppPrefs;
import app.ui2.SystemUtils;
import app.ui2.UpdateChecker;

import java.util.List;

public class MainActivity extends AppCompatActivity implements View.OnClickListener{
    private ProfileCardBinding binding;
    /**
     * Index of the tab now shown: 1 for the demand chooser, 3 for the profile. It starts at 0, so
     * the first switchFragment call in onCreate never matches and always fills the container.
     */
    private int currentTabIndex;
    /**
     * Kept in a field so onDestroy can unregister the same instance that onCreate registered.
     */
    private BroadcastReceiver totalPointsReceiver;

    /**
     * Job types are checked before addresses, so only one prompt shows at a time. A profile with
     * no job types gets the skill prompt even if it also lacks addresses. Null and empty lists
     * count the same. When both lists have entries it returns without a dialog. Because onResume
     * calls this again after the add screen closes, the prompt keeps coming back until both lists
     * are filled.
     */
    private void showChoiceDialog() {
        AlertDialog.Builder addDialog;
        String choose;
        DialogInterface.OnClickListener listener;
        if (SmithProfileHelper.getInstance().getJobTypes() == null || SmithProfileHelper.getInstance().getJobTypes().isEmpty()) {
            // Not cancelable, so back or an outside tap cannot dismiss it, and the positive button
            // is the only way out.
            addDialog = new AlertDialog.Builder(this)
                    .setTitle(R.string.choose_skill_title)
                    .setMessage(R.string.choose_skill_detail)
                    .setCancelable(false);

            choose = getResources().getString(R.string.choose);
            listener = (dialog, which) -> goToAddSkill(dialog, which);
        } else if (SmithProfileHelper.getInstance().getAddresses() == null || SmithProfileHelper.getInstance().getAddresses().isEmpty()) {
            addDialog = new AlertDialog.Builder(this)
                    .setTitle(R.string.choose_address_title)
                    .setMessage(R.string.choose_address_detail)
                    .setCancelable(false);

            choose = getResources().getString(R.string.choose);
            listener = (dialog, which) -> goToAddAddress(dialog, which);
        } else {
            return;
        }

        addDialog.setPositiveButton(choose, listener).show();
    }

    private void goToAddSkill(DialogInterface dialog, int which) {
        dialog.dismiss();
        startActivity(new Intent(this, AddSkillActivity.class));
    }

    /**
     * Passes the toolbar title as the toolbarName extra and starts the add-address screen for a
     * result with request code 0.
     */
    private void goToAddAddress(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(this, AddNewAddressActivity.class);
        intent.putExtra("toolbarName", getResources().getString(R.string.add_address));
        startActivityForResult(intent, 0);
    }

    private void registerTotalPointsReceiver() {
        totalPointsReceiver = new TotalPointsReceiver();
        // The filter action and the check in onReceive read the same string resource, so both
        // sides change together.
        IntentFilter filter = new IntentFilter(getResources().getString(R.string.show_total_points));
        SystemUtils.registerReceiver(this, totalPointsReceiver, filter);
    }

    /**
     * Opens the profile tab directly rather than through switchFragment, so it replaces the
     * fragment even when the profile is already shown. It then records tab 3, so a later tap on
     * the profile icon is ignored.
     */
    private class TotalPointsReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(getResources().getString(R.string.show_total_points))) {
                // commitAllowingStateLoss lets the transaction run even when the broadcast arrives
                // after the activity has saved its state, where commit would throw
                // IllegalStateException.
                getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new ProfileFragment()).commitAllowingStateLoss();
                binding.profileIv.setColorFilter(
                        ContextCompat.getColor(getApplicationContext(), R.color.colorAccent),
                        PorterDuff.Mode.SRC_IN);

                binding.jobOfferIv.setColorFilter(
                        ContextCompat.getColor(getApplicationContext(), R.color.inactiveMenuItemColor),
                        PorterDuff.Mode.SRC_IN);

                Intent totalPointsIntent = new Intent(getApplicationContext(), TotalPointsActivity.class);
                totalPointsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(totalPointsIntent);

                currentTabIndex = 3;
            }
        }

    }

    /**
     * Puts one fixed entry into the bundle before the superclass adds its own state, so the saved
     * bundle is never empty.
     */
    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Does nothing when the requested tab is already current, and the fragment passed in is then
     * simply dropped. Example: while on tab 1, tapping the job offer icon returns here at once,
     * while tapping profile replaces the container and sets the index to 3.
     */
    protected void switchFragment(Fragment fragment, int tabIndex) {
        if (currentTabIndex == tabIndex) {
            return;
        }

        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, fragment).commit();
        currentTabIndex = tabIndex;
    }

    @Override
    public void onClick(View v) {
        // Both tab cases tint their own icon accent and the other one inactive, even when
        // switchFragment skipped the swap, so the tints always match currentTabIndex.
        switch (v.getId()) {
            case R.id.jobOfferIv:
                switchFragment(new DemandChooserFragment(), 1);
                binding.jobOfferIv.setColorFilter(ContextCompat.getColor(getApplicationContext(),
                        R.color.colorAccent),
                        PorterDuff.Mode.SRC_IN);
                binding.profileIv.setColorFilter(ContextCompat.getColor(getApplicationContext(),
                        R.color.inactiveMenuItemColor),
                        PorterDuff.Mode.SRC_IN);
                break;
            case R.id.profileIv:
                switchFragment(new ProfileFragment(), 3);
                binding.profileIv.setColorFilter(ContextCompat.getColor(getApplicationContext(),
                        R.color.colorAccent),
                        PorterDuff.Mode.SRC_IN);
                binding.jobOfferIv.setColorFilter(ContextCompat.getColor(getApplicationContext(),
                        R.color.inactiveMenuItemColor),
                        PorterDuff.Mode.SRC_IN);
                break;
            case R.id.barcodeIv:
                // The callback chooses between opening the reader and explaining the denial.
                // Nothing happens until request() is called at the end of the chain.
                PermissionUtils.permission(PermissionConstants.CAMERA)
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(List<String> granted) {
                                startActivity(new Intent(MainActivity.this, CodeReaderActivity.class));

                            }

                            // Permanently and plainly denied permissions both end here and show
                            // the same dialog, whose positive button opens the app's system
                            // settings page.
                            @Override
                            public void onDenied(List<String> deniedForever, List<String> denied) {
                                new AlertDialog.Builder(MainActivity.this)
                                        .setTitle(R.string.permission_denied)
                                        .setMessage(R.string.permission_denied_camera)
                                        .setNegativeButton(getResources().getString(R.string.cancel), (dialog, which) -> dismissDialog(dialog, which))
                                        .setPositiveButton(getResources().getString(R.string.open), (dialog, which) -> openAppSettings(dialog, which))
                                        .show();

                            }

                            private void dismissDialog(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }

                            private void openAppSettings(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                // The package URI points the details screen at this app rather
                                // than at a general settings list.
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivityForResult(intent, 10);
                            }
                        }).request();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before anything below touches its views, including the receiver,
        // which tints binding's icons.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        // Tags the push subscription with the stored user id, so messages can be addressed to this
        // user.
        OneSignal.sendTag("userId", AppPrefs.getUserId(this));

        // Starts on tab 1, and the listeners below route the three icon taps to onClick.
        switchFragment(new DemandChooserFragment(), 1);
        binding.jobOfferIv.setOnClickListener(this);
        binding.profileIv.setOnClickListener(this);
        binding.barcodeIv.setOnClickListener(this);

        new UpdateChecker().checkForUpdate(this);

        // Registered last, after the binding is set, because onReceive writes to the icon views.
        registerTotalPointsReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver stored by registerTotalPointsReceiver, pairing each onCreate
        // with one onDestroy.
        unregisterReceiver(totalPointsReceiver);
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

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including after AddSkillActivity or
        // AddNewAddressActivity closes, so the profile is checked again each time.
        showChoiceDialog();
    }
}
