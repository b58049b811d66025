/*
 * Drives the invite and contact screens, opened from the profile or started directly, by typing
 * into their fields and clicking their buttons. Each test then checks two things: the dialog the
 * click leaves showing, and the JSON body the test server recorded for the matching endpoint. The
 * server and dialog helpers come from the base class, and each test reads the last body recorded
 * per path, so a null body shows a form never posted. The failure test wraps only the click and
 * its wait in whileServerIsDown, so only that request meets an unreachable server.
 */
package com.torvato.biustakurumsal;

import static com.torvato.biustakurumsal.ProfileTest.openFromProfile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.torvato.biustakurumsal.ui.activity.ContactActivity;
import com.torvato.biustakurumsal.ui.activity.InviteUserActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The invitation and contact forms, and the field checks and failures of the profile's forms. */
public class FormsTest extends AppTestSupport {

    /**
     * Endpoint paths the server records bodies under; the tests read the last body sent to each,
     * and a null one means the form stopped before posting.
     */
    private static final String INVITE = "v1.0/tr/membership/invite";
    private static final String CONTACT = "v1.0/tr/contact/add";

    /**
     * Sets a field's text on its EditText as typing would leave it, so the screen's own checks
     * read it on the next click.
     */
    private static void type(Activity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }

    @Test
    public void inviteSendsNameAndPhoneAndConfirms() {
        Activity invite = openFromProfile(R.id.inviteLayout);
        assertTrue(invite instanceof InviteUserActivity);
        type(invite, R.id.nameTv, "Ayşe");
        type(invite, R.id.surnameTv, "Kaya");
        type(invite, R.id.phoneTv, "5051112233");
        invite.findViewById(R.id.sendButton).performClick();
        // The send finishes after the click returns, so the test waits for a dialog to appear
        // before reading its text.
        waitFor("the invitation", () -> ShadowDialog.getLatestDialog() != null);
        assertEquals(invite.getString(R.string.invite_success), infoDialogText());
        JsonObject sent = server.lastJson(INVITE);
        assertEquals("Ayşe", sent.getAsJsonObject("data").get("firstname").getAsString());
        assertEquals("Kaya", sent.getAsJsonObject("data").get("lastname").getAsString());
        // The ten digits typed leave formatted: 5051112233 is sent as 0 (505) 111 22 33, so the
        // number is formatted before the request body is built.
        assertEquals("0 (505) 111 22 33", sent.getAsJsonObject("data").get("phone").getAsString());
        // One invite held in the server's state shows the request was accepted and stored, not
        // only sent.
        assertEquals(1, server.state().invites.size());
    }

    @Test
    public void contactFormSendsMessageWithThePrefilledNameAndPhone() {
        Activity contact = openFromProfile(R.id.contactLayout);
        assertTrue(contact instanceof ContactActivity);
        // The name field already holds the profile's full name before anything is typed.
        assertEquals("Mehmet Yılmaz", text(contact, R.id.nameSurnameEt));
        contact.findViewById(R.id.call_number).performClick();
        // Clicking the number asks for a permission; the test grants exactly what was asked and
        // then passes the grant back through onRequestPermissionsResult by hand, after which the
        // dial intent is started.
        ShadowActivity.PermissionsRequest asked = shadowOf(contact).getLastRequestedPermission();
        shadowOf(contact).grantPermissions(asked.requestedPermissions);
        contact.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // The dial intent carries the fixed support number with a tel: scheme.
        assertEquals("tel:08500000000", nextStarted().getDataString());
        type(contact, R.id.descriptionEt, "Uygulama hakkında bir sorum var.");
        // One click turns the switch on, which the isAllowedIYS value of true checked below bears
        // out.
        contact.findViewById(R.id.isIysSwitch).performClick();
        contact.findViewById(R.id.applyButton).performClick();
        waitFor("the contact reply", () -> ShadowDialog.getLatestDialog() != null);
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(texts(done.getWindow().getDecorView()).contains("Mesaj başarıyla gönderildi."));
        JsonObject sent = server.lastJson(CONTACT).getAsJsonObject("data");
        assertEquals("Mehmet Yılmaz", sent.get("fullname").getAsString());
        assertEquals(PHONE, sent.get("phone").getAsString());
        assertEquals("Uygulama hakkında bir sorum var.", sent.get("message").getAsString());
        assertTrue(sent.get("isAllowedIYS").getAsBoolean());
        // Answering the positive button on the success dialog finishes the contact screen.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(contact.isFinishing());
    }

    @Test
    public void eachFormStopsAtItsFieldCheckAndOkClosesTheMessage() {
        // The empty-cells check comes first: clearing the e-mail alone is enough to stop the save.
        Activity info = openFromProfile(R.id.personalInfoContainer);
        type(info, R.id.emailEt, "");
        info.findViewById(R.id.saveButton).performClick();
        assertEquals(info.getString(R.string.check_empty_cells), infoDialogText());
        Dialog message = ShadowDialog.getLatestDialog();
        // The message's own OK button dismisses it rather than leaving it showing.
        message.findViewById(R.id.okeyButton).performClick();
        assertFalse(message.isShowing());
        // An address with no dotted domain passes the empty check but fails the e-mail check, so
        // the second message differs from the first.
        type(info, R.id.emailEt, "usta@example");
        info.findViewById(R.id.saveButton).performClick();
        assertEquals(info.getString(R.string.check_email), infoDialogText());

        // Started straight from the personal info screen's context, with the name left empty so
        // the first invite check fires.
        Activity invite = start(new Intent(info, InviteUserActivity.class));
        type(invite, R.id.surnameTv, "Kaya");
        type(invite, R.id.phoneTv, "5051112233");
        invite.findViewById(R.id.sendButton).performClick();
        assertEquals(invite.getString(R.string.name_empty), infoDialogText());
        // The name message is shown in the dialog's error form.
        assertTrue(infoDialogShowsError());

        Activity contact = start(new Intent(info, ContactActivity.class));
        type(contact, R.id.descriptionEt, "Merhaba");
        contact.findViewById(R.id.applyButton).performClick();
        // With the consent switch left off, the contact form stops at the kvkkErrorText message
        // even though a message is typed.
        assertEquals(contact.getString(R.string.kvkkErrorText), infoDialogText());

        // Idling lets any queued work run first, so the null bodies below show no form posted, not
        // that a request was still pending.
        idle();
        assertNull(server.lastBody("v1.0/tr/membership/updateInfo"));
        assertNull(server.lastBody(INVITE));
        assertNull(server.lastBody(CONTACT));
    }

    @Test
    public void unreachableServerShowsSomethingWentWrong() throws Exception {
        Activity invite = openFromProfile(R.id.inviteLayout);
        type(invite, R.id.nameTv, "Ayşe");
        type(invite, R.id.surnameTv, "Kaya");
        type(invite, R.id.phoneTv, "5051112233");
        // Only the click and the wait run while the server is down; the dialog text is read
        // afterwards.
        whileServerIsDown(() -> {
            invite.findViewById(R.id.sendButton).performClick();
            waitFor("the failure", () -> ShadowDialog.getLatestDialog() != null);
        });
        assertEquals(invite.getString(R.string.something_went_wrong), infoDialogText());
    }
}
