/*
 * Drives the QR code flow against the fake server. The main screen's icon opens the code reader,
 * and a code is then typed and sent or fed to the scan callback. The reply leads either to the
 * points screen or to an info dialog. The @Before step gives the app a camera and its permission
 * before each test. sendTyped waits for whichever reply comes first and starts the next screen
 * itself, returning null when the reply is a dialog.
 */
package com.torvato.biustakurumsal;

import static com.torvato.biustakurumsal.ProfileTest.openFromProfile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.widget.EditText;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.google.gson.JsonPrimitive;
import com.torvato.biustakurumsal.model.SmithProfileHelper;
import com.torvato.biustakurumsal.ui.activity.CodeReaderActivity;
import com.torvato.biustakurumsal.ui.activity.MainActivity;
import com.torvato.biustakurumsal.ui.activity.PointActivity;
import com.torvato.biustakurumsal.ui.activity.TotalPointsActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import app.profile.InfoDialog;

/** QR codes: scanned or typed, the points of one, and the total. */
public class PointsTest extends AppTestSupport {

    /**
     * Server path of the code-adding request, checked after scans and after empty sends.
     */
    private static final String QR_ADD = "v1.0/tr/qr/add";
    /**
     * Page both club buttons must open, compared with the started intent's data.
     */
    private static final String CLUB = "https://www.points-club.example";

    @Before
    public void camera() {
        // Without the camera feature and permission the reader would not get a usable camera.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** The code reader, opened from the main screen's QR icon. */
    private static CodeReaderActivity openReader(MainActivity main) {
        main.findViewById(R.id.barcodeIv).performClick();
        // idle runs the click's queued work so the reader's intent is recorded before it is taken.
        idle();
        return (CodeReaderActivity) start(nextStarted());
    }

    private static Activity sendTyped(CodeReaderActivity reader, String code) {
        ((EditText) reader.findViewById(R.id.result_text_view)).setText(code);
        reader.findViewById(R.id.qrCodeSendButton).performClick();
        // A one-slot array lets the lambda keep the intent, since nextStarted hands each intent
        // out once.
        Intent[] next = new Intent[1];
        waitFor("the code's reply", () -> (next[0] = nextStarted()) != null || ShadowDialog.getLatestDialog() instanceof InfoDialog);
        // null means the code got an InfoDialog instead of a new screen.
        return next[0] == null ? null : start(next[0]);
    }

    @Test
    public void typedCodeShowsItsPointsAndLeadsToTheTotal() {
        MainActivity main = startLoggedIn();
        Activity point = sendTyped(openReader(main), "QR-100");
        assertTrue(point instanceof PointActivity);
        assertEquals("100", text(point, R.id.pointTv));
        assertEquals("Boya kampanyası", text(point, R.id.pointTitleTv));
        assertEquals("Tebrikler, 100 puan kazandınız.", text(point, R.id.pointMessageTv));
        assertTrue(user().getAsJsonArray("qrCodes").contains(new JsonPrimitive("QR-100")));
        // The seeded 50 points plus this code's 100 give 150.
        assertEquals(150, SmithProfileHelper.getInstance().getPoint());

        point.findViewById(R.id.showPointsButton).performClick();
        idle();
        // Only the started intent is checked; the total screen itself is not opened here.
        assertEquals(TotalPointsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void clubButtonsOfThePointsAndTheTotalOpenTheClubsPage() {
        Activity point = sendTyped(openReader(startLoggedIn()), "QR-100");
        point.findViewById(R.id.workmanClubButton).performClick();
        assertEquals(CLUB, nextStarted().getDataString());
        point.findViewById(R.id.showPointsButton).performClick();
        idle();
        Activity total = start(nextStarted());
        // The club button is tapped only once enabled, which the test takes as the list having
        // loaded.
        waitFor("the list", () -> total.findViewById(R.id.workmanClubButton).isEnabled());
        total.findViewById(R.id.workmanClubButton).performClick();
        assertEquals(CLUB, nextStarted().getDataString());
    }

    @Test
    public void scannedCodeIsSentAndItsPointsShown() {
        CodeReaderActivity reader = openReader(startLoggedIn());
        // Calling the reader's scan callback directly plays the part of the camera reading a code
        // at one point.
        reader.onQRCodeRead("QR-250", new PointF[]{new PointF(10, 10)});
        Intent next = waitForStarted("the scanned code's reply");
        assertEquals("250", text(start(next), R.id.pointTv));
        // The code goes to the server wrapped as data.qrCode.
        assertEquals("QR-250", server.lastJson(QR_ADD).getAsJsonObject("data").get("qrCode").getAsString());
    }

    @Test
    public void totalPointsListsTheCodesAndTheirTotal() {
        // QR-100 is added to the seeded user first, so the list shows it and the total reads 150.
        user().getAsJsonArray("qrCodes").add("QR-100");
        Activity total = openFromProfile(R.id.pointContainer);
        waitFor("the list", () -> server.lastBody("v1.0/tr/qr/list") != null);
        waitFor("the total", () -> text(total, R.id.totalPoinTv).equals("150"));
        List<String> shown = texts(total);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Hoş geldin puanı", "Boya kampanyası")));
    }

    @Test
    public void emptyCodeSendsNothingAndUnknownCodeShowsTheServersMessage() throws Exception {
        CodeReaderActivity reader = openReader(startLoggedIn());
        ((EditText) reader.findViewById(R.id.result_text_view)).setText("   ");
        reader.findViewById(R.id.qrCodeSendButton).performClick();
        idle();
        // An empty code sends no request and shows no dialog.
        assertNull(server.lastBody(QR_ADD));
        assertNull(ShadowDialog.getLatestDialog());

        reader.onQRCodeRead("QR-999", new PointF[]{new PointF(10, 10)});
        waitFor("the code's reply", () -> infoDialogText() != null);
        assertEquals("Geçersiz QR kod.", infoDialogText());
        // The scanner reads the next code held to the camera.
        Field decoding = QRCodeReaderView.class.getDeclaredField("mQrDecodingEnabled");
        // The decoding flag is private to the library view, so it is read by reflection; true
        // means decoding was turned back on after the error dialog.
        decoding.setAccessible(true);
        assertTrue(decoding.getBoolean(reader.findViewById(R.id.qrdecoderview)));
    }
}
