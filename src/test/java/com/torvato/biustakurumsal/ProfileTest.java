/*
 * Tests the profile tab of MainActivity and the screens and sheets it opens, each against the fake
 * server's seeded craftsman. openProfile stores a mail, starts a logged-in MainActivity and
 * switches to the profile tab. openFromProfile then taps a row and starts the intent that row
 * fires, since intents are only recorded, not run. Each test checks both sides: what the screen or
 * AppPrefs hold, and what the server's user record or last request body holds. The Gallery
 * provider and a registered camera activity let the avatar tests go through the system pickers.
 */
package com.torvato.biustakurumsal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Switch;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.onesignal.OneSignal;
import com.torvato.biustakurumsal.model.SmithProfileHelper;
import com.torvato.biustakurumsal.ui.activity.AddSkillActivity;
import com.torvato.biustakurumsal.ui.activity.MainActivity;
import com.torvato.biustakurumsal.ui.activity.PersonalInfoActivity;
import com.torvato.biustakurumsal.ui.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import app.ui2.AppPrefs;

/** The profile tab and what it opens: personal info, switches, skills, avatar, log out. */
public class ProfileTest extends AppTestSupport {

    /**
     * Server path of the profile update; the switches, personal info and skills all send to it.
     */
    private static final String UPDATE = "v1.0/tr/membership/updateInfo";

    /** MainActivity of a logged-in start (mail kept from the login), switched to its profile tab. */
    static MainActivity openProfile() {
        // The update requests send the mail from AppPrefs, so a test expecting it in the body
        // needs it stored before the start.
        AppPrefs.setMail(RuntimeEnvironment.getApplication(), "mehmet.yilmaz@example.com");
        MainActivity main = startLoggedIn();
        main.findViewById(R.id.profileIv).performClick();
        // idle runs the pending tab switch so the profile views exist when the caller looks them
        // up.
        idle();
        return main;
    }

    /** The screen a profile row opens. */
    static Activity openFromProfile(int row) {
        openProfile().findViewById(row).performClick();
        return start(nextStarted());
    }

    /** Opens the avatar's bottom sheet and taps one of its items. */
    private static void chooseInAvatarSheet(MainActivity main, int item) {
        main.findViewById(R.id.profilePicLayout).performClick();
        idle();
        // The latest dialog is the avatar's bottom sheet just opened by the tap above.
        ShadowDialog.getLatestDialog().findViewById(item).performClick();
        idle();
    }

    @Test
    public void profileShowsNamePointsRatingAndSwitchesFromTheLogin() {
        MainActivity main = openProfile();
        // Every expected value comes from the seeded user: 50 points, rating 4, cleaner off and
        // available on.
        assertEquals("Mehmet Yılmaz", text(main, R.id.smithNameTv));
        assertEquals("50 Usta Puanı", text(main, R.id.pointTv));
        assertEquals(4f, ((RatingBar) main.findViewById(R.id.profileRatingBar)).getRating(), 0f);
        assertFalse(((Switch) main.findViewById(R.id.cleanerSwitch)).isChecked());
        assertTrue(((Switch) main.findViewById(R.id.isAvailableSwitch)).isChecked());
    }

    @Test
    public void switchesSendTheWholeProfile() {
        MainActivity main = openProfile();
        main.findViewById(R.id.cleanerSwitch).performClick();
        // Waiting for the first update before the second tap keeps the two requests apart, so the
        // next wait sees only the second one.
        waitFor("the cleaner update", () -> server.lastBody(UPDATE) != null);
        main.findViewById(R.id.isAvailableSwitch).performClick();
        // isAvailable turning false marks the second request; the first still carried true.
        waitFor("the availability update", () -> !server.lastJson(UPDATE).getAsJsonObject("data").get("isAvailable").getAsBoolean());
        JsonObject sent = server.lastJson(UPDATE).getAsJsonObject("data");
        // The second request still carries hasCleaner true from the first tap, so each update
        // sends the whole profile rather than one field.
        assertTrue(sent.get("hasCleaner").getAsBoolean());
        // The job types are the seeded [0,1,2,4], resent unchanged.
        assertEquals("[0,1,2,4]", sent.get("jobTypes").toString());
        assertEquals(PHONE, sent.get("phone").getAsString());
        assertEquals("mehmet.yilmaz@example.com", sent.get("email").getAsString());
        assertTrue(sent.get("canApplyEffect").getAsBoolean());
        assertTrue(user().get("hasCleaner").getAsBoolean());
        // The consent stored in AppPrefs stays true through these updates.
        assertEquals(Boolean.TRUE, AppPrefs.getIsIys(main));
    }

    @Test
    public void personalInfoSavesPhoneMailAndConsentKeepingAvailability() {
        MainActivity main = openProfile();
        main.findViewById(R.id.personalInfoContainer).performClick();
        Activity info = start(nextStarted());
        assertTrue(info instanceof PersonalInfoActivity);
        ((EditText) info.findViewById(R.id.emailEt)).setText("usta@example.com");
        ((EditText) info.findViewById(R.id.phoneEt)).setText("5441112233");
        // The seeded consent is on, so this tap turns it off, which the server record shows as
        // false.
        info.findViewById(R.id.isIysSwitch).performClick();
        info.findViewById(R.id.saveButton).performClick();
        // Any dialog counts as the reply; the two asserts after it tell success from error.
        waitFor("the update", () -> ShadowDialog.getLatestDialog() != null);
        assertEquals(main.getString(R.string.successfully_updated), infoDialogText());
        assertFalse(infoDialogShowsError());
        assertEquals("usta@example.com", user().get("email").getAsString());
        assertEquals("5441112233", user().get("phone").getAsString());
        assertFalse(user().get("isAllowedIYS").getAsBoolean());
        // Availability and job types come from the current profile, so this screen's save keeps
        // them as seeded.
        assertTrue(user().get("isAvailable").getAsBoolean());
        assertEquals("[0,1,2,4]", user().get("jobTypes").toString());
        // The saved mail and phone are also written to AppPrefs.
        assertEquals("usta@example.com", AppPrefs.getMail(main));
        assertEquals("5441112233", AppPrefs.getPhone(main));
    }

    @Test
    public void skillsRowOpensSkillsAndSaveSendsTheCheckedJobTypes() {
        Activity skills = openFromProfile(R.id.skillsLayout);
        assertTrue(skills instanceof AddSkillActivity);
        // Each tap toggles one skill; from the seeded [0,1,2,4] the two taps leave [0,1,2,3], one
        // dropping 4 and one adding 3.
        skills.findViewById(R.id.a_bath_master_Layout).performClick();
        skills.findViewById(R.id.thermalLayout).performClick();
        // The taps do not touch the shared profile helper; it changes only after the save is
        // answered.
        assertEquals(Arrays.asList(0, 1, 2, 4), SmithProfileHelper.getInstance().getJobTypes());
        skills.findViewById(R.id.saveButton).performClick();
        // The screen finishes once the server has answered the save.
        waitFor("the skills update", skills::isFinishing);
        assertEquals("[0,1,2,3]", user().get("jobTypes").toString());
        assertEquals(Arrays.asList(0, 1, 2, 3), SmithProfileHelper.getInstance().getJobTypes());
    }

    @Test
    public void noSkillPromptOpensSkills() {
        // An empty job type list makes the app prompt for skills as soon as the main screen
        // starts.
        user().add("jobTypes", new JsonArray());
        startLoggedIn();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(texts(prompt.getWindow().getDecorView()).contains(
                RuntimeEnvironment.getApplication().getString(R.string.choose_skill_title)));
        // Confirming the prompt records an AddSkillActivity intent, which the test then starts.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(start(nextStarted()) instanceof AddSkillActivity);
    }

    /** The gallery's media provider: a picked image's row names its file (_data), as MediaStore's does. */
    public static class Gallery extends ContentProvider {
        /**
         * Static so the provider instance Robolectric creates can read the file the test set
         * before delivering the pick result.
         */
        static File picked;

        @Override public boolean onCreate() { return true; }
        /**
         * Every query, whatever its uri, projection or selection, gets one _data row with picked's
         * path, so picked must be set before the app queries.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            cursor.addRow(new Object[]{picked.getPath()});
            return cursor;
        }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        /**
         * Writes are not served: insert gives null, and delete and update report no rows.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void galleryPictureIsShownAndUploadedAsTheAvatar() throws IOException {
        // A 40 by 30 red picture, written as JPEG at quality 90, is the picked image whose width
        // is checked at the end.
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        Gallery.picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(Gallery.picked)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The uri's authority is media, matching the provider's registration below, so the app's
        // query lands in Gallery.
        Uri uri = Uri.parse("content://media/external/images/media/7");
        Robolectric.setupContentProvider(Gallery.class, "media");
        // Opening the uri as a stream reads the same file, so both the path and the stream lead to
        // the picture.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri, new FileInputStream(Gallery.picked));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        MainActivity main = openProfile();
        chooseInAvatarSheet(main, R.id.bottom_sheet_gallery_tv);
        Intent pick = nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // With true as the default, false here proves the extra was set to false explicitly.
        assertFalse(pick.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, true));
        // Feeds the pick's result back to MainActivity as if the gallery had returned this uri.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(uri));
        // A non-empty avatar in AppPrefs marks the upload as answered.
        waitFor("the avatar upload", () -> !AppPrefs.getAvatar(main).isEmpty());

        assertEquals(user().get("avatar").getAsString(), AppPrefs.getAvatar(main));
        ImageView shown = main.findViewById(R.id.profilePicture);
        // A width of 40 shows the displayed bitmap is the picked 40 by 30 picture.
        assertEquals(40, ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void cameraPhotoIsUploadedAsTheAvatar() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A resolve entry for ACTION_IMAGE_CAPTURE gives the capture intent an activity to resolve
        // to; its package and class names are only labels.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "Camera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);

        MainActivity main = openProfile();
        chooseInAvatarSheet(main, R.id.bottom_sheet_camera_tv);
        Intent capture = nextStarted();
        // The app passes the photo's target as a FileProvider uri under its own authority.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.torvato.biustakurumsal.fileprovider", output.getAuthority());
        // The test takes the uri's last segment as the file's name in the app's external pictures
        // folder and writes a 60 by 40 JPEG there, as a camera app would.
        File photo = new File(main.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        Bitmap picture = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // A camera answers with no data intent, since the photo is already in the output file.
        shadowOf(main).receiveResult(capture, Activity.RESULT_OK, null);
        // The craftsman leaves the profile before the upload is answered.
        main.findViewById(R.id.jobOfferIv).performClick();
        // Runs the tab change at once, so the tab has changed before the upload reply arrives.
        main.getSupportFragmentManager().executePendingTransactions();
        waitFor("the avatar upload", () -> !AppPrefs.getAvatar(main).isEmpty());
        // The avatar still reaches AppPrefs and the server, so the upload does not depend on the
        // profile tab staying open.
        assertEquals(user().get("avatar").getAsString(), AppPrefs.getAvatar(main));
    }

    @Test
    public void deletingTheAvatarAfterConfirmingClearsIt() {
        // Seeds an avatar under the fake server's root so the sheet has one to delete.
        user().addProperty("avatar", server.rootUrl() + "images/avatar-1.png");
        MainActivity main = openProfile();
        chooseInAvatarSheet(main, R.id.bottom_sheet_delete_layout);
        // Deletion waits for confirmation, and the positive button gives it.
        answer(DialogInterface.BUTTON_POSITIVE);
        waitFor("the avatar deletion", () -> AppPrefs.getAvatar(main).isEmpty());
        // The server keeps an empty string rather than dropping the field.
        assertEquals("", user().get("avatar").getAsString());
    }

    @Test
    public void logoutAfterConfirmingClearsTheLoginAndRestartsAtTheSplash() {
        MainActivity main = openProfile();
        // Logging in tagged OneSignal with the user's id, which is 1 for the seeded user.
        assertEquals("1", OneSignal.getTags().get("userId"));
        main.findViewById(R.id.logoutButton).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        Intent next = nextStarted();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // CLEAR_TASK on the splash intent drops the old screens from the task.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Token and name are cleared to empty strings in AppPrefs.
        assertEquals("", AppPrefs.getToken(main));
        assertEquals("", AppPrefs.getNameSurname(main));
        // Logging out removes the userId tag from OneSignal.
        assertNull(OneSignal.getTags().get("userId"));
        assertTrue(main.isFinishing());
    }
}
