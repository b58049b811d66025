/*
 * Robolectric tests of login, registration, password reset, the legal link, the support call and
 * the update prompt, run against the replacement server. Each test starts its first screen
 * directly or through LoginSelectionActivity, then follows the started intents. Outcomes are read
 * from the info dialog, the last JSON the server got, server.state() and AppPrefs. Two helpers
 * take over the server's place for a while: one serves a fixed body on its port, and the other
 * waits for a reply posted to an idle looper.
 */
package com.torvato.biustakurumsal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import com.torvato.biustakurumsal.ui.activity.ForgotPasswordActivity;
import com.torvato.biustakurumsal.ui.activity.LoginActivity;
import com.torvato.biustakurumsal.ui.activity.LoginSelectionActivity;
import com.torvato.biustakurumsal.ui.activity.MainActivity;
import com.torvato.biustakurumsal.ui.activity.NewUserActivity;
import com.torvato.biustakurumsal.ui.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import app.ui2.AppPrefs;

/** Log in, register, reset password, legal pages, support call and the version check. */
public class AuthTest extends AppTestSupport {

    private LoginActivity openLogin() {
        // The login screen is reached as a user reaches it, through the selection screen's login
        // button.
        LoginSelectionActivity selection = Robolectric.buildActivity(LoginSelectionActivity.class).setup().get();
        selection.findViewById(R.id.loginButton).performClick();
        return (LoginActivity) start(nextStarted());
    }

    private void login(LoginActivity login, String phone, String password) {
        ((TextView) login.findViewById(R.id.phoneEt)).setText(phone);
        ((TextView) login.findViewById(R.id.passwordEt)).setText(password);
        login.findViewById(R.id.loginButton).performClick();
    }

    @Test
    public void logInStoresTheProfileAndOpensTheMainScreen() {
        LoginActivity login = openLogin();
        login(login, PHONE, PASSWORD);
        Intent next = waitForStarted("main screen");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The phone number is sent under the email key.
        JsonObject sent = server.lastJson("v1.0/tr/membership/login").getAsJsonObject("data");
        assertEquals(PHONE, sent.get("email").getAsString());
        assertEquals("Mehmet Yılmaz", AppPrefs.getNameSurname(login));
        assertEquals("mehmet.yilmaz@example.com", AppPrefs.getMail(login));
        assertFalse(AppPrefs.getToken(login).isEmpty());
        // No log line may contain the password.
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.contains(PASSWORD)));
    }

    @Test
    public void logInErrorsShowTheirMessages() {
        LoginActivity login = openLogin();
        // An empty phone and a six-digit phone are refused by the screen itself, so no login
        // request is sent.
        login(login, "", PASSWORD);
        assertEquals(login.getString(R.string.phoneErrorText), infoDialogText());
        login(login, "532123", PASSWORD);
        assertEquals(login.getString(R.string.wrong_phone_format), infoDialogText());
        assertNull(server.lastBody("v1.0/tr/membership/login"));

        // These two reach the server, and its error replies come back as messages, hence
        // waitForMessage.
        login(login, PHONE, "wrong");
        waitForMessage(login.getString(R.string.pass_wrong));
        login(login, "5000000000", PASSWORD);
        waitForMessage(login.getString(R.string.phone_not_registered));
        // No screen opens after any of the failed attempts.
        assertNull(nextStarted());
    }

    @Test
    public void registerSendsTheApplicationAndConfirms() {
        LoginSelectionActivity selection = Robolectric.buildActivity(LoginSelectionActivity.class).setup().get();
        selection.findViewById(R.id.new_user_button).performClick();
        NewUserActivity newUser = (NewUserActivity) start(nextStarted());
        ((TextView) newUser.findViewById(R.id.nameSurnameEt)).setText("Veli Usta");
        ((TextView) newUser.findViewById(R.id.phoneEt)).setText("5551234567");
        // Only the terms box is ticked, so the kvkk message blocks the application.
        newUser.findViewById(R.id.kullanimkosullari).performClick();
        newUser.findViewById(R.id.applyButton).performClick();
        assertEquals(newUser.getString(R.string.kvkk_error), infoDialogText());

        newUser.findViewById(R.id.kvkk).performClick();
        ((TextView) newUser.findViewById(R.id.phoneEt)).setText("0");
        // With both boxes ticked, a one-digit phone is still refused.
        newUser.findViewById(R.id.applyButton).performClick();
        assertEquals(newUser.getString(R.string.phoneErrorText), infoDialogText());
        ((TextView) newUser.findViewById(R.id.phoneEt)).setText("5551234567");
        newUser.findViewById(R.id.applyButton).performClick();
        // The apply button stays disabled while the request is in flight.
        assertFalse(newUser.findViewById(R.id.applyButton).isEnabled());
        waitFor("success dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(newUser.getString(R.string.register_demand_success),
                ((TextView) done.findViewById(android.R.id.message)).getText().toString());
        JsonObject sent = server.lastJson("v1.0/tr/membership/register").getAsJsonObject("data");
        assertEquals("5551234567", sent.get("phone").getAsString());
        // The server recorded a password for the new phone.
        assertNotNull(server.state().sentPasswords.get("5551234567"));
        // Confirming the success dialog closes the screen.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(newUser.isFinishing());
    }

    @Test
    public void registerAnswersWithoutBodyOrErrorCodeShowTheirMessages() throws Exception {
        NewUserActivity newUser = Robolectric.buildActivity(NewUserActivity.class).setup().get();
        ((TextView) newUser.findViewById(R.id.nameSurnameEt)).setText("Veli Usta");
        ((TextView) newUser.findViewById(R.id.phoneEt)).setText("5551234567");
        newUser.findViewById(R.id.kullanimkosullari).performClick();
        newUser.findViewById(R.id.kvkk).performClick();
        // A literal null body gives the generic message, while a 200 reply with error set shows
        // the server's own errorMessage.
        whileEveryRequestGets("null", () -> {
            newUser.findViewById(R.id.applyButton).performClick();
            waitForMessage(newUser.getString(R.string.something_went_wrong));
        });
        whileEveryRequestGets("{\"error\":true,\"errorMessage\":\"Başvuru alınamadı.\"}", () -> {
            newUser.findViewById(R.id.applyButton).performClick();
            waitForMessage("Başvuru alınamadı.");
        });
    }

    /** Runs the steps while the server's port answers every request with 200 and this body. */
    private static void whileEveryRequestGets(String body, Runnable steps) throws Exception {
        // The server is stopped first so this HttpServer can bind the loopback port the app
        // already calls.
        whileServerIsDown(() -> {
            HttpServer other;
            try {
                other = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), server.port()), 0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            other.createContext("/", exchange -> {
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                // The length is the UTF-8 byte count, which differs from the string length once
                // Turkish letters appear.
                exchange.sendResponseHeaders(200, bytes.length);
                exchange.getResponseBody().write(bytes);
                exchange.close();
            });
            other.start();
            try {
                steps.run();
            } finally {
                // stop(0) frees the port at once, before whileServerIsDown restarts the server on
                // it.
                other.stop(0);
            }
        });
    }

    @Test
    public void resetPasswordSendsANewOne() {
        LoginActivity login = openLogin();
        login.findViewById(R.id.changePassContainer).performClick();
        ForgotPasswordActivity forgot = (ForgotPasswordActivity) start(nextStarted());
        // With an empty phone, sending shows the phone error together with the error icon.
        forgot.findViewById(R.id.sendMessageButton).performClick();
        assertEquals(forgot.getString(R.string.phoneErrorText), infoDialogText());
        assertTrue(infoDialogShowsError());

        ((TextView) forgot.findViewById(R.id.phoneEt)).setText(PHONE);
        forgot.findViewById(R.id.sendMessageButton).performClick();
        waitForMessage(forgot.getString(R.string.change_pass_demand));
        // The new password is read from the server's record of sent passwords, and logging in with
        // it proves it works.
        String password = server.state().sentPasswords.get(PHONE);
        login = openLogin();
        login(login, PHONE, password);
        waitForStarted("main screen with the new password");
    }

    @Test
    public void legalLinkOpensItsPage() {
        LoginActivity login = openLogin();
        Spanned terms = (Spanned) ((TextView) login.findViewById(R.id.membershipTv)).getText();
        ClickableSpan[] links = terms.getSpans(0, terms.length(), ClickableSpan.class);
        // The second clickable span in the membership text is the one that opens the privacy page.
        links[1].onClick(login.findViewById(R.id.membershipTv));
        Intent intent = nextStarted();
        assertEquals("https://corporate.example/#/privacy", intent.getStringExtra("weblink"));
        WebViewActivity page = (WebViewActivity) start(intent);
        // The web view must load exactly the URL passed in the weblink extra.
        assertEquals("https://corporate.example/#/privacy",
                shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void callSupportAsksForThePermissionThenCalls() {
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        // Without the permission, the click only requests CALL_PHONE, and no call intent may
        // start.
        forgot.findViewById(R.id.call_number).performClick();
        assertEquals(Manifest.permission.CALL_PHONE,
                shadowOf(forgot).getLastRequestedPermission().requestedPermissions[0]);
        Intent asked = nextStarted();
        assertTrue(asked == null || !Intent.ACTION_CALL.equals(asked.getAction()));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Once the permission is granted, the same click starts the call.
        forgot.findViewById(R.id.call_number).performClick();
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:08500000000", call.getDataString());
    }

    @Test
    public void newerVersionOffersTheUpdateUntilSkipped() throws Exception {
        // A newer current version makes the selection screen offer an update; the neutral button
        // skips it, and the skipped version is stored.
        server.state().versions.addProperty("androidCurrent", "2.1.0");
        Activity selection = Robolectric.buildActivity(LoginSelectionActivity.class).setup().get();
        waitFor("update dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        answer(DialogInterface.BUTTON_NEUTRAL);
        assertEquals("2.1.0", AppPrefs.getSkippedVersion(selection));

        // Dialogs and server data are cleared before the second start.
        ShadowDialog.reset();
        server.reset();
        server.state().versions.addProperty("androidCurrent", "2.1.0");
        synchronized (server.state()) {
            // The server answers only once nothing else is queued.
            Robolectric.buildActivity(LoginSelectionActivity.class).setup();
            idle();
        }
        // With 2.1.0 skipped, the reply must show no dialog.
        awaitPostedAnswer();
        Dialog after = ShadowDialog.getLatestDialog();
        assertTrue(after == null || !after.isShowing());

        server.reset();
        // 2.2.0 is not the skipped version, so here the finished screen must be what keeps the
        // dialog from showing.
        server.state().versions.addProperty("androidCurrent", "2.2.0");
        synchronized (server.state()) {
            // ... and here once the screen is closing.
            Robolectric.buildActivity(LoginSelectionActivity.class).setup().get().finish();
            idle();
        }
        awaitPostedAnswer();
        after = ShadowDialog.getLatestDialog();
        assertTrue(after == null || !after.isShowing());
    }

    /**
     * Waits until an answer is posted to the idle main looper, then runs it. waitFor would idle the
     * looper while polling and run the answer before it could be seen.
     */
    private static void awaitPostedAnswer() throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        // Polls without running the looper, so the reply is still queued when the loop ends.
        while (shadowOf(Looper.getMainLooper()).isIdle()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for the answer");
            }
            Thread.sleep(10);
        }
        // Runs the posted reply and anything it queues.
        idle();
    }
}
