/*
 * Checks what SplashActivity does at launch. With no stored login it registers the device and
 * sends an empty-token login check, then opens login selection. With a stored login it lands on
 * the main screen with the profile loaded. Offline it shows a retry dialog and sends nothing until
 * the network is back, and an unreachable server leaves the splash open with an error message.
 */
package com.torvato.biustakurumsal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.JsonObject;
import com.torvato.biustakurumsal.model.SmithProfileHelper;
import com.torvato.biustakurumsal.ui.activity.LoginSelectionActivity;
import com.torvato.biustakurumsal.ui.activity.MainActivity;
import com.torvato.biustakurumsal.ui.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.ui2.AppPrefs;

public class StartUpTest extends AppTestSupport {

    @Test
    public void noStoredLoginRegistersDeviceAndOpensLoginSelection() {
        // setup drives the activity through create, start and resume, as a launch would.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = waitForStarted("login selection");
        assertEquals(LoginSelectionActivity.class.getName(), next.getComponent().getClassName());
        JsonObject device = server.lastJson("v1.0/tr/device/register").getAsJsonObject("data");
        assertEquals("Android", device.get("sysname").getAsString());
        // scrscale is height over width, for example 1920/1080 ≈ 1.778, compared within 1e-9.
        assertEquals(device.get("scrheight").getAsDouble() / device.get("scrwidth").getAsDouble(),
                device.get("scrscale").getAsDouble(), 1e-9);
        // No stored login means the login check carries an empty token.
        assertEquals("", server.lastJson("v1.0/tr/membership/loginCheck").get("token").getAsString());
    }

    @Test
    public void storedLoginOpensMainScreenWithTheProfile() {
        MainActivity main = startLoggedIn();
        assertEquals("Mehmet Yılmaz", AppPrefs.getNameSurname(main));
        assertTrue(SmithProfileHelper.getInstance().getJobTypes().contains(0));
    }

    @Test
    public void offlineStartOffersRetryUntilConnected() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The current network is kept so the test can bring the device back online.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A null active network reads as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor("offline dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.internet_connection),
                shadowOf(dialog).getMessage().toString());
        // Nothing reaches the server while offline.
        assertNull(server.lastBody("v1.0/tr/device/register"));

        shadowOf(connectivity).setActiveNetworkInfo(online);
        // Retrying after the network returns carries on to login selection.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent next = waitForStarted("login selection");
        assertEquals(LoginSelectionActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void unreachableServerShowsAnErrorAndStays() throws Exception {
        whileServerIsDown(() -> {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            waitForMessage(splash.getString(R.string.something_went_wrong));
            // No screen is started and the splash does not finish, so the user stays on it.
            assertNull(nextStarted());
            assertFalse(splash.isFinishing());
        });
    }
}
