package com.torvato.biustakurumsal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.torvato.biustakurumsal.model.SmithProfileHelper;
import com.torvato.biustakurumsal.ui.activity.LoginSelectionActivity;
import com.torvato.biustakurumsal.ui.activity.MainActivity;
import com.torvato.biustakurumsal.ui.activity.SplashActivity;

import org.junit.Test;

import app.ui2.AppPrefs;
import org.robolectric.Robolectric;

public class StartUpTest extends AppTestSupport {

    @Test
    public void noStoredLoginRegistersDeviceAndOpensLoginSelection() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent[] next = new Intent[1];
        waitFor("login selection", () -> (next[0] = nextStarted()) != null);
        assertEquals(LoginSelectionActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(server.lastBody("v1.0/tr/device/register").contains("\"sysname\":\"Android\""));
        assertEquals("", server.lastJson("v1.0/tr/membership/loginCheck").get("token").getAsString());
    }

    @Test
    public void storedLoginOpensMainScreenWithTheProfile() {
        MainActivity main = startLoggedIn();
        waitFor("the dashboard counts", () -> server.lastBody("v1.0/tr/demand/status/all") != null);
        assertEquals("Mehmet Yılmaz", AppPrefs.getNameSurname(main));
        assertTrue(SmithProfileHelper.getInstance().getJobTypes().contains(0));
    }
}
