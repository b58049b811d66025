package com.torvato.biustakurumsal;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

/**
 * The host's part for the tests: one replacement API server for the run, the app pointed at it
 * through api.base.url, the manifest's Picasso provider installed (Robolectric creates no
 * providers), and waits that run the main looper until the server's replies have arrived.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {
    protected static ApiServer server;

    @Before
    public void startServer() throws Exception {
        // The app runs on Android: Retrofit then hands its callbacks to the main looper.
        System.setProperty("java.vm.name", "Dalvik");
        if (server == null) {
            server = ApiServer.start(0);
            System.setProperty("api.base.url", server.baseUrl());
        } else {
            server.reset();
        }
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class,
                "com.torvato.biustakurumsal.com.squareup.picasso");
        // The app's singletons outlive a test: the dashboard never loaded, no notification pending.
        com.torvato.biustakurumsal.model.AllDemandsHelper demands = com.torvato.biustakurumsal.model.AllDemandsHelper.getInstance();
        demands.setRequestTime(0);
        demands.setStartedList(new ArrayList<>());
        demands.setWaitingQuotationList(new ArrayList<>());
        demands.setQuotedList(new ArrayList<>());
        demands.setStartedJobCount(0);
        demands.setWaitingQuotationCount(0);
        demands.setQuotedCount(0);
        com.torvato.biustakurumsal.model.NotificationHelper.getInstance().resetNotificationdData();
    }

    /** Runs the steps while the server is unreachable, then starts it again on its port. */
    public static void whileServerIsDown(Runnable steps) throws Exception {
        int port = server.port();
        server.stop();
        try {
            steps.run();
        } finally {
            server = ApiServer.start(port);
        }
    }

    /** The seeded craftsman: phone 5321234567, password 123456. */
    public static final String PHONE = "5321234567";
    public static final String PASSWORD = "123456";

    /** A token the server gave the seeded craftsman at a login, stored as the app stores it. */
    public static String storeLogin() {
        com.google.gson.JsonObject body = com.google.gson.JsonParser.parseString(
                "{\"data\":{\"email\":\"" + PHONE + "\",\"password\":\"" + PASSWORD + "\"}}").getAsJsonObject();
        String token;
        synchronized (server.state()) {
            token = server.state().login(body).getAsJsonObject().get("token").getAsString();
        }
        app.ui2.AppPrefs.setToken(RuntimeEnvironment.getApplication(), token);
        return token;
    }

    /**
     * Starts the app from its launcher with a stored login, as a user reopening it: the splash
     * checks the login and opens MainActivity, which is returned once its requests are answered.
     */
    public static com.torvato.biustakurumsal.ui.activity.MainActivity startLoggedIn() {
        storeLogin();
        Robolectric.buildActivity(com.torvato.biustakurumsal.ui.activity.SplashActivity.class).setup();
        Intent[] next = new Intent[1];
        waitFor("the main screen", () -> (next[0] = nextStarted()) != null);
        return (com.torvato.biustakurumsal.ui.activity.MainActivity) start(next[0]);
    }

    /** Starts (creates, resumes, shows) the activity an intent names, as the system would. */
    public static Activity start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper (and its delayed tasks) until the condition holds, or fails after 30 s. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity the app started last, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The message of the info dialog shown last (ErrorDialogHelper, SystemUtils.showInfo/showWarning). */
    public static String infoDialogText() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (!(dialog instanceof app.profile.InfoDialog) || !dialog.isShowing()) {
            return null;
        }
        return ((TextView) dialog.findViewById(R.id.dialog_warning_tv)).getText().toString();
    }

    /** Every text shown in the tree, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }
}
