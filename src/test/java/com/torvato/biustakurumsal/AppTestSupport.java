/*
 * Base class for the Robolectric tests. A @Before step starts one replacement API server per JVM
 * (or resets it for later tests) and clears the app singletons; static helpers then start
 * activities, drive the main looper and read back dialogs and texts. All waiting is done by
 * running the main looper, because Retrofit posts replies there once the VM name reads Dalvik. The
 * server's state is shared with the server thread and is read under its lock.
 */
package com.torvato.biustakurumsal;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.picasso.PicassoProvider;
import com.torvato.biustakurumsal.model.AllDemandsHelper;
import com.torvato.biustakurumsal.model.NotificationHelper;
import com.torvato.biustakurumsal.ui.activity.MainActivity;
import com.torvato.biustakurumsal.ui.activity.SplashActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import app.profile.InfoDialog;
import app.ui2.AppPrefs;

/**
 * The host's part for the tests: one replacement API server for the run, the app pointed at it
 * through api.base.url, the manifest's Picasso provider installed (Robolectric creates no
 * providers), and waits that run the main looper until the server's replies have arrived.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {
    /**
     * Static, so it lives across tests and test classes in the same JVM; whileServerIsDown
     * replaces it.
     */
    protected static ApiServer server;

    @Before
    public void startServer() throws Exception {
        // The app runs on Android: Retrofit then hands its callbacks to the main looper.
        System.setProperty("java.vm.name", "Dalvik");
        // The first test starts the server on port 0 so the system picks a free port, and
        // publishes that URL for the app.
        if (server == null) {
            server = ApiServer.start(0);
            System.setProperty("api.base.url", server.baseUrl());
        } else {
            // Later tests keep the server and only reset its data, so the port and base URL stay
            // the same.
            server.reset();
        }
        Robolectric.setupContentProvider(PicassoProvider.class,
                "com.torvato.biustakurumsal.com.squareup.picasso");
        // The app's singletons outlive a test: the dashboard never loaded, no notification pending.
        AllDemandsHelper demands = AllDemandsHelper.getInstance();
        demands.setRequestTime(0);
        demands.setStartedList(new ArrayList<>());
        demands.setWaitingQuotationList(new ArrayList<>());
        demands.setQuotedList(new ArrayList<>());
        demands.setStartedJobCount(0);
        demands.setWaitingQuotationCount(0);
        demands.setQuotedCount(0);
        NotificationHelper.getInstance().resetNotificationData();
    }

    /** Runs the steps while the server is unreachable, then starts it again on its port. */
    public static void whileServerIsDown(Runnable steps) throws Exception {
        // The port is kept so the restarted server answers at the URL the app already uses.
        int port = server.port();
        server.stop();
        try {
            steps.run();
        } finally {
            // In finally, so a failing step still leaves a server for the tests after it.
            server = ApiServer.start(port);
        }
    }

    /** The seeded craftsman: phone 5321234567, password 123456. */
    public static final String PHONE = "5321234567";
    public static final String PASSWORD = "123456";

    /** A token the server gave the seeded craftsman at a login, stored as the app stores it. */
    public static String storeLogin() {
        // The body has the shape the login endpoint receives, with the phone under email, and goes
        // straight to the server's login handling instead of over HTTP.
        JsonObject body = JsonParser.parseString(
                "{\"data\":{\"email\":\"" + PHONE + "\",\"password\":\"" + PASSWORD + "\"}}").getAsJsonObject();
        String token;
        synchronized (server.state()) {
            token = server.state().login(body).getAsJsonObject().get("token").getAsString();
        }
        AppPrefs.setToken(RuntimeEnvironment.getApplication(), token);
        return token;
    }

    /**
     * Starts the app from its launcher with a stored login, as a user reopening it: the splash
     * checks the login and opens MainActivity, which is returned once its requests are answered.
     */
    public static MainActivity startLoggedIn() {
        storeLogin();
        // The splash itself is not kept; only the MainActivity intent it starts is used.
        Robolectric.buildActivity(SplashActivity.class).setup();
        return (MainActivity) start(waitForStarted("the main screen"));
    }

    /** Starts (creates, resumes, shows) the activity an intent names, as the system would. */
    public static Activity start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup takes the activity through create, start, resume and visible.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper (and its delayed tasks) until the condition holds, or fails after 30 s. */
    public static void waitFor(String what, BooleanSupplier condition) {
        // The deadline is wall-clock time, while each round also moves the looper's clock 50 ms
        // ahead.
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            idle(Duration.ofMillis(50));
            try {
                // The short sleep gives the server and HTTP client threads time to post their
                // replies.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // A last idle runs the tasks that became due as the condition changed.
        idle();
    }

    /** Runs the main looper's tasks that are due now. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper's tasks that come due within the time, advancing the clock. */
    public static void idle(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /** The seeded craftsman as the server keeps him. */
    public static JsonObject user() {
        // Index 0 is the seeded craftsman; callers that change him hold server.state()'s lock.
        return server.state().users.get(0).getAsJsonObject();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Presses a button (DialogInterface.BUTTON_...) of the question dialog shown last. */
    public static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    /** The map of the screen's map fragment, once it is ready. */
    public static GoogleMap map(FragmentActivity activity, int fragmentId) {
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(fragmentId)).getMapAsync(m -> map[0] = m);
        waitFor("the map", () -> map[0] != null);
        return map[0];
    }

    /** The activity the app started last, or null. */
    public static Intent nextStarted() {
        // Each call takes the intent off Robolectric's queue, so a second call gives the following
        // one or null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Runs the main looper until the app starts an activity, and returns its intent. */
    public static Intent waitForStarted(String what) {
        Intent[] next = new Intent[1];
        // The assignment inside the condition keeps the intent, because nextStarted has already
        // consumed it.
        waitFor(what, () -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    /** The message of the info dialog shown last (ErrorDialogHelper, SystemUtils.showInfo/showWarning). */
    public static String infoDialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Another kind of dialog, or one no longer showing, gives null, so a closed message never
        // matches.
        if (!(dialog instanceof InfoDialog) || !dialog.isShowing()) {
            return null;
        }
        return ((TextView) dialog.findViewById(R.id.dialog_warning_tv)).getText().toString();
    }

    /** Waits for the message dialog to show this text. */
    public static void waitForMessage(String text) {
        waitFor("the message \"" + text + "\"", () -> text.equals(infoDialogText()));
    }

    /** Whether the info dialog shown last shows the error icon instead of the success check. */
    public static boolean infoDialogShowsError() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Both must hold: the error icon shown and the check mark gone.
        return dialog.findViewById(R.id.errorIcon).getVisibility() == View.VISIBLE
                && dialog.findViewById(R.id.checkIcon).getVisibility() == View.GONE;
    }

    /** Every text shown in the tree, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not visible is skipped together with everything under it, and empty texts
        // are left out.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are walked depth first in child order, so the list follows the view tree.
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }
}
