/*
 * Startup screen that, after a short delay, registers the device with the server and then checks
 * whether the saved token is still valid. The flow runs from onCreate to a delayed task, then
 * registerDevice, then checkLogin, which is reached from either registration callback. A valid
 * login fills AppPrefs and the SmithProfileHelper singleton from the response and opens
 * MainActivity; a rejected or missing token opens LoginSelectionActivity. When the device is
 * offline at start, ErrorDialogRunnable shows a dialog whose listeners call back into hasInternet,
 * registerDevice, showErrorDialog and finish. For that reason those members are not private.
 */
package com.torvato.biustakurumsal.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ScreenUtils;
import com.google.firebase.FirebaseApp;
import com.torvato.biustakurumsal.R;
import com.torvato.biustakurumsal.api.ApiRestClient;
import com.torvato.biustakurumsal.api.deviceregister.DeviceRegisterBody;
import com.torvato.biustakurumsal.api.deviceregister.DeviceRegisterData;
import com.torvato.biustakurumsal.api.deviceregister.DeviceRegisterResponse;
import com.torvato.biustakurumsal.api.logincheck.LoginCheckBody;
import com.torvato.biustakurumsal.api.logincheck.LoginCheckResponse;
import com.torvato.biustakurumsal.api.logincheck.LoginCheckResponseData;
import com.torvato.biustakurumsal.model.EnumClass;
import com.torvato.biustakurumsal.model.SmithProfileHelper;

import java.util.Locale;
import java.util.TimeZone;

import app.ui2.AppPrefs;
import app.ui2.ErrorDialogHelper;
import app.ui2.SystemUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {

    /**
     * Delay in milliseconds before the connectivity check and registration start.
     */
    private static int splashDelayMs = 500;
    /**
     * Secure Android ID read in onCreate and sent as the uuid in the login check.
     */
    private String deviceId;
    private ErrorDialogHelper errorPresenter;

    public SplashActivity() {
        this.errorPresenter = new ErrorDialogHelper(this);
    }

    /**
     * Package-visible so RetryClickListener can test connectivity before retrying.
     */
    final boolean hasInternet() {
        return SystemUtils.isNetworkConnected(this.getApplicationContext());
    }

    /**
     * Relies on deviceId having been set in onCreate. With no stored token it goes straight to
     * login selection without a network call; otherwise the server's answer decides the next
     * screen.
     */
    private void checkLogin() {
        String token = AppPrefs.getToken(SplashActivity.this.getApplicationContext());
        if (token != null) {
            LoginCheckBody loginCheckBody = new LoginCheckBody();
            loginCheckBody.setToken(token);
            loginCheckBody.setUuid(this.deviceId);

            ApiRestClient.getApiService(SplashActivity.this).loginCheck(loginCheckBody).enqueue(new Callback<LoginCheckResponse>() {
                @Override
                public void onFailure(Call<LoginCheckResponse> call, Throwable th) {
                    // On a network failure the splash stays open with an error shown and does not
                    // move on.
                    SplashActivity.this.errorPresenter.showError("", EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                }

                @Override
                public void onResponse(Call<LoginCheckResponse> call, Response<LoginCheckResponse> response) {
                    Intent intent;
                    // An HTTP success with the error flag set means the token was rejected, and
                    // the user is sent to login selection.
                    if (response.isSuccessful()) {
                        if (!response.body().isError()) {
                            LoginCheckResponseData loginCheckResponseData = response.body().getData();
                            // Profile data is cached in prefs and in the singleton before leaving,
                            // so later screens can read it.
                            AppPrefs.setUserId(SplashActivity.this, String.valueOf(loginCheckResponseData.getId()));
                            AppPrefs.setAvatar(SplashActivity.this, loginCheckResponseData.getAvatar());
                            AppPrefs.setNameSurname(SplashActivity.this, loginCheckResponseData.getFullname());
                            AppPrefs.setPhone(SplashActivity.this, loginCheckResponseData.getPhone());
                            AppPrefs.setIsIys(SplashActivity.this, loginCheckResponseData.getIsAllowedIYS());
                            AppPrefs.setIsQrAvailable(SplashActivity.this, loginCheckResponseData.getIsQrAvailable());
                            SmithProfileHelper.getInstance().setJobTypes(loginCheckResponseData.getJobTypes());
                            SmithProfileHelper.getInstance().setCanApplyEffect(loginCheckResponseData.isCanApplyEffect());
                            SmithProfileHelper.getInstance().setHasCleaner(loginCheckResponseData.isHasCleaner());
                            SmithProfileHelper.getInstance().setRating(loginCheckResponseData.getRating());
                            SmithProfileHelper.getInstance().setAddresses(loginCheckResponseData.getAddresses());
                            SmithProfileHelper.getInstance().setPoint(loginCheckResponseData.getPoint());
                            SmithProfileHelper.getInstance().setGuaranteed(loginCheckResponseData.isGuaranteed());
                            SmithProfileHelper.getInstance().setAvailable(loginCheckResponseData.isAvailable());

                            // Marks painting as chosen when any job type equals the painting enum
                            // value. The loop stops at the first match: for a list of three types
                            // with painting second, the flag is set at index 1. A null list leaves
                            // the flag unchanged.
                            if (loginCheckResponseData.getJobTypes() != null) {
                                for (int i = 0; i < loginCheckResponseData.getJobTypes().size(); i++) {
                                    if (loginCheckResponseData.getJobTypes().get(i) == EnumClass.JobType.painting.getValue()) {
                                        SmithProfileHelper.getInstance().setPaintingChecked(true);
                                        break;
                                    }
                                }
                            }
                            intent = new Intent(SplashActivity.this.getApplicationContext(), MainActivity.class);
                            // CLEAR_TOP and REORDER_TO_FRONT both target an already running
                            // MainActivity instead of stacking a new copy on top.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        } else {
                            intent = new Intent(SplashActivity.this, LoginSelectionActivity.class);
                        }
                        // Both branches finish the splash, so going back does not return to it.
                        SplashActivity.this.startActivity(intent);
                        SplashActivity.this.finish();
                        return;
                    }
                    // Non-2xx status: shows an error and stays on the splash.
                    SplashActivity.this.errorPresenter.showError("", EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                }
            });
            return;
        }
        startActivity(new Intent(this, LoginSelectionActivity.class));
        finish();
    }

    /**
     * Public so RetryClickListener can restart the flow. Collects device facts into the
     * registration body and sends the token as an empty string.
     */
    public void registerDevice() {
        DeviceRegisterBody deviceRegisterBody = new DeviceRegisterBody();
        DeviceRegisterData deviceRegisterData = new DeviceRegisterData();
        deviceRegisterBody.setUuid(Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        deviceRegisterBody.setToken("");
        deviceRegisterData.setSysname("Android");
        deviceRegisterData.setName(Build.MODEL);
        deviceRegisterData.setSyslang(Locale.getDefault().getLanguage());
        deviceRegisterData.setScrwidth(Integer.toString(ScreenUtils.getScreenWidth()));
        deviceRegisterData.setSysversion(Build.VERSION.RELEASE);
        deviceRegisterData.setTimezone(TimeZone.getDefault().getID());
        deviceRegisterData.setModel(Build.MANUFACTURER);
        deviceRegisterData.setScrheight(Integer.toString(ScreenUtils.getScreenHeight()));
        // The scale is height divided by width, as a decimal string. For example, 2340 / 1080
        // gives about 2.1667.
        deviceRegisterData.setScrscale(Double.toString((double) ScreenUtils.getScreenHeight() / ScreenUtils.getScreenWidth()));
        deviceRegisterData.setSysmem(Long.toString(SystemUtils.getTotalMemory(this.getApplicationContext())));
        deviceRegisterBody.setData(deviceRegisterData);

        // The login check runs whether or not the device registration succeeds
        ApiRestClient.getApiService(SplashActivity.this).registerDevice(deviceRegisterBody).enqueue(new Callback<DeviceRegisterResponse>() {
            @Override
            public void onFailure(Call<DeviceRegisterResponse> call, Throwable th) {
                checkLogin();
            }

            @Override
            public void onResponse(Call<DeviceRegisterResponse> call, Response<DeviceRegisterResponse> response) {
                checkLogin();
            }
        });
    }

    /**
     * Posts the dialog to the UI thread so callers on any thread can use it. Each failed retry
     * calls this again and shows a new dialog.
     */
    public void showErrorDialog(String title, String message) {
        runOnUiThread(new ErrorDialogRunnable(this, title, message));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        // Firebase is initialised before any other startup work.
        FirebaseApp.initializeApp(this);
        this.deviceId = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        // A Handler on the current looper starts the flow after splashDelayMs. When offline, it
        // shows the retry dialog instead of registering.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                if (!SplashActivity.this.hasInternet()) {
                    SplashActivity.this.showErrorDialog("Hata", SplashActivity.this.getResources().getString(R.string.internet_connection));
                    return;
                }
                SplashActivity.this.registerDevice();
            }
        }, splashDelayMs);
    }
}
