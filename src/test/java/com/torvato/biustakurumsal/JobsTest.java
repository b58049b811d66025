/*
 * Walks through the job screens as the seeded craftsman uses them. It covers the dashboard's
 * counts, each status list and its refresh, and the detail screen with its photos, map and
 * dialler. It then gives, changes, withdraws and hides offers and finishes jobs, and opens a
 * demand from a pushed notification. Each action is checked twice: once in the request body the
 * test server recorded, and once in the server's own state, read through listOf under the state's
 * lock. Started activities are taken from nextStarted and launched by hand with start, so every
 * screen change shows in the test.
 */
package com.torvato.biustakurumsal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.onesignal.OneSignal;
import com.torvato.biustakurumsal.api.demandlist.DemandListResponseData;
import com.torvato.biustakurumsal.model.NotificationHelper;
import com.torvato.biustakurumsal.ui.activity.DetailJobActivity;
import com.torvato.biustakurumsal.ui.activity.GiveOfferActivity;
import com.torvato.biustakurumsal.ui.activity.JobActivity;
import com.torvato.biustakurumsal.ui.activity.JobDetailFullSizeImageActivity;
import com.torvato.biustakurumsal.ui.activity.MainActivity;
import com.torvato.biustakurumsal.ui.activity.MapActivity;
import com.torvato.biustakurumsal.ui.activity.SplashActivity;

import org.json.JSONObject;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

import apiserver.ServerState;

/** The job screens' jobs, each as the craftsman does it, against the replacement server. */
public class JobsTest extends JobsTestSupport {

    /** The list the server now puts a demand in for the seeded craftsman (null: none). */
    private static String listOf(int demandId) {
        // Reads under the state's lock, as other tests write it under the same lock, and finds the
        // user by the seeded phone number.
        synchronized (server.state()) {
            ServerState state = server.state();
            return state.listOf(state.demand(demandId), state.userByPhone(PHONE));
        }
    }

    @Test
    public void dashboardCountsDemandsAndOpensAList() {
        MainActivity main = dashboard();
        // The counts follow the seeded demands: three waiting for quotes, one active, one offered.
        assertEquals("3", text(main, R.id.waiting_count));
        assertEquals("1", text(main, R.id.active_job_count));
        assertEquals("1", text(main, R.id.offered_jobs_count));
        assertEquals(View.VISIBLE, main.findViewById(R.id.waiting_badge).getVisibility());
        // The status request sends the same token as the login check did, so the dashboard reuses
        // that login.
        assertEquals(server.lastJson("v1.0/tr/membership/loginCheck").get("token"),
                server.lastJson("v1.0/tr/demand/status/all").get("token"));

        main.findViewById(R.id.offered_jobs_container).performClick();
        // The offered list gets its rows in the intent's "list" extra, and its first row is demand
        // 5.
        Intent intent = nextStarted();
        assertEquals(JobActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("quoted", intent.getStringExtra("jobStatus"));
        ArrayList<DemandListResponseData> list = intent.getParcelableArrayListExtra("list");
        assertEquals(5, list.get(0).getId());
    }

    @Test
    public void eachListShowsItsDemandsAndRefreshReloads() {
        MainActivity main = dashboard();
        // The four arrays run in parallel: index i gives a container, the title its list shows,
        // the status path it loads and its row count.
        int[] containers = {R.id.waiting_container, R.id.offered_jobs_container, R.id.active_job_container, R.id.past_job_container};
        String[] titles = {"Teklif Bekleyen İşler", "Teklif Verilen İşler", "Aktif İşler", "Geçmiş İşler"};
        String[] statuses = {"waitingQuotation", "quoted", "started", "old"};
        int[] counts = {3, 1, 1, 2};
        JobActivity waiting = null;
        for (int i = 0; i < containers.length; i++) {
            main.findViewById(containers[i]).performClick();
            JobActivity list = (JobActivity) start(nextStarted());
            int count = counts[i];
            String status = statuses[i];
            // A list is ready only once it shows the expected row count and has asked the server
            // for its status path; count and status are copied to locals because the lambda needs
            // effectively final values.
            waitFor("the list", () -> rows(list).getAdapter().getItemCount() == count
                    && server.lastBody("v1.0/tr/demand/status/" + status) != null);
            assertTrue(texts(list).contains(titles[i]));
            if (i == 0) waiting = list;
            // The offered list must also have drawn its price row.
            if (i == 1) waitFor("the offer's row", () -> texts(list).contains("₺ 4500"));
        }

        synchronized (server.state()) {
            // Changing demand 2 on the server between loads is what makes the refresh visible: the
            // waiting list drops from three rows to two.
            server.state().demand(2).getAsJsonArray("hiddenBy").add(1);
        }
        JobActivity list = waiting;
        list.onRefresh();
        waitFor("the refreshed list", () -> rows(list).getAdapter().getItemCount() == 2);
    }

    @Test
    public void detailShowsPhotosFullSizeAndTheCustomersPin() {
        // The started demand's detail shows the customer, address, district and province, and
        // status text together.
        DetailJobActivity detail = openRow(jobList("started", 1), 0);
        assertTrue(texts(detail).containsAll(Arrays.asList(
                "Hasan Çelik", "Fenerbahçe Mah. Bağdat Cad. No:200 D:7", "Kadıköy / İstanbul", "İş Onaylandı")));

        RecyclerView photos = detail.findViewById(R.id.detail_job_recyclerview);
        assertEquals(3, photos.getAdapter().getItemCount());
        // Picasso loads the photo after the screen is up, so the test waits for the row's progress
        // view to go away before checking it holds a bitmap.
        waitFor("the photo through Picasso",
                () -> row(photos, 1).findViewById(R.id.job_detail_progress).getVisibility() == View.GONE);
        assertTrue(((ImageView) row(photos, 1).findViewById(R.id.job_detail_iv)).getDrawable() instanceof BitmapDrawable);
        row(photos, 1).findViewById(R.id.job_detail_iv).performClick();
        // The full-size pager opens on the tapped photo, index 1 of 3, and its quit button
        // finishes it.
        JobDetailFullSizeImageActivity full = (JobDetailFullSizeImageActivity) start(nextStarted());
        ViewPager pager = full.findViewById(R.id.job_waiting_fullsize_image_viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        full.findViewById(R.id.quitImageView).performClick();
        assertTrue(full.isFinishing());

        detail.findViewById(R.id.showMapButton).performClick();
        // The map shows one marker at the customer's coordinates, with the camera at zoom 12.
        GoogleMap shown = map((MapActivity) start(nextStarted()), R.id.fragment_map);
        LatLng pin = shown.getMarkers().get(0).getPosition();
        assertEquals(40.9906, pin.latitude, 1e-4);
        assertEquals(29.0290, pin.longitude, 1e-4);
        assertEquals(12f, shown.getCameraPosition().zoom, 0f);
    }

    @Test
    public void customersPhoneOpensTheDiallerWithIt() {
        DetailJobActivity detail = openRow(jobList("started", 1), 0);
        detail.findViewById(R.id.userPhoneTv).performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dialler gets the phone as it is displayed, formatting included.
        assertEquals("tel:0 (544) 333 44 55", dial.getDataString());
    }

    @Test
    public void giveOfferSendsPriceAndNoteAndTheDemandIsOffered() {
        DetailJobActivity detail = detail(1);
        detail.findViewById(R.id.giveOfferButtonLayout).performClick();
        GiveOfferActivity offer = (GiveOfferActivity) start(nextStarted());
        ((EditText) offer.findViewById(R.id.priceEt)).setText("3500");
        ((EditText) offer.findViewById(R.id.noteEditText)).setText(" Malzeme dahil. ");
        // The note was typed with spaces around it; the note sent is trimmed.
        offer.findViewById(R.id.sendButton).performClick();
        answerYes();
        // The offer screen finishes only after the confirmed request completes.
        waitFor("the offer sent", offer::isFinishing);

        JsonObject data = server.lastJson("v1.0/tr/demand/quotation/add").getAsJsonObject("data");
        assertEquals(1, data.get("demandId").getAsInt());
        assertEquals(3500, data.get("price").getAsInt());
        assertEquals(101, data.get("userId").getAsInt());
        assertEquals("Malzeme dahil.", data.get("note").getAsString());
        // On the server the demand has moved to the quoted list, and the detail screen closed
        // along with the offer screen.
        assertEquals("quoted", listOf(1));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void changeOfferUpdatesHisQuotation() {
        DetailJobActivity detail = detail(5);
        detail.findViewById(R.id.giveOfferButtonLayout).performClick();
        GiveOfferActivity offer = (GiveOfferActivity) start(nextStarted());
        // With an offer already given, the send button reads as an update.
        assertEquals("Teklifi Güncelle", text(offer, R.id.sendButton));
        ((EditText) offer.findViewById(R.id.priceEt)).setText("5000");
        offer.findViewById(R.id.sendButton).performClick();
        answerYes();
        waitFor("the offer changed", offer::isFinishing);

        // The update names the existing quotation 12 and its demand 5, and the server's copy of
        // demand 5 now holds the new price.
        JsonObject data = server.lastJson("tr/demand/quotation/update").getAsJsonObject("data");
        assertEquals(12, data.get("id").getAsInt());
        assertEquals(5, data.get("demandId").getAsInt());
        assertEquals(5000, demand(5).getQuotations().get(0).getPrice());
    }

    @Test
    public void withdrawOfferDeletesHisQuotation() {
        DetailJobActivity detail = detail(5);
        detail.findViewById(R.id.deleteIcon).performClick();
        answerYes();
        waitFor("the offer withdrawn", detail::isFinishing);
        // Withdrawing deletes quotation 12 and puts demand 5 back among those waiting for quotes.
        assertEquals(12, server.lastJson("tr/demand/quotation/delete").getAsJsonObject("data").get("id").getAsInt());
        assertEquals("waitingQuotation", listOf(5));
    }

    @Test
    public void hideDemandDropsItFromHisLists() {
        DetailJobActivity detail = detail(1);
        // On a demand without his offer the same delete icon hides the demand instead, after which
        // it is in none of his lists.
        detail.findViewById(R.id.deleteIcon).performClick();
        answerYes();
        waitFor("the demand hidden", detail::isFinishing);
        assertEquals(1, server.lastJson("tr/demand/hide").getAsJsonObject("data").get("id").getAsInt());
        assertNull(listOf(1));
    }

    @Test
    public void finishJobAsksTheCustomerAndTheListShowsWaiting() {
        // The list is kept so the same row can be reopened after finishing, from the list's
        // updated data.
        JobActivity list = jobList("started", 1);
        DetailJobActivity detail = openRow(list, 0);
        detail.findViewById(R.id.giveOfferButtonLayout).performClick();
        answerYes();
        waitFor("the job finished", detail::isFinishing);
        JsonObject data = server.lastJson("v1.0/tr/demand/completeRequest").getAsJsonObject("data");
        assertEquals(6, data.get("demandId").getAsInt());
        // The finish request names demand 6 and user 103, not the 101 that offers carry.
        assertEquals(103, data.get("userId").getAsInt());

        DetailJobActivity again = openRow(list, 0);
        // Reopened, the row shows it awaits the customer's approval, and the button is disabled so
        // the finish request can't be sent twice.
        assertEquals("Müşteri Onayı Bekleniyor", text(again, R.id.giveOfferTv));
        assertFalse(again.findViewById(R.id.giveOfferButtonLayout).isEnabled());
    }

    /** Opens a pushed notification and follows the app to the demand it names. */
    private static DetailJobActivity openPushed(String action, int demandId) throws Exception {
        // A login is stored first, as the route to the demand runs through the main screen.
        storeLogin();
        // Opening the notification only starts the splash screen; each hop after it is launched by
        // hand, waiting where the next intent appears after the screen's own work.
        OneSignal.openNotification(new JSONObject().put("action", action).put("demandId", demandId));
        Intent splash = nextStarted();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        start(splash);
        start(waitForStarted("the main screen"));
        // The screen the main screen starts right away is launched too, and only after it does the
        // demand's detail intent appear.
        start(nextStarted());
        Intent detail = waitForStarted("the demand's detail");
        assertEquals(DetailJobActivity.class.getName(), detail.getComponent().getClassName());
        return (DetailJobActivity) start(detail);
    }

    @Test
    public void pushedNewDemandOpensItsDetail() throws Exception {
        DetailJobActivity detail = openPushed("CraftsmanNewDemand", 2);
        assertEquals("Su Yalıtım Ustası", text(detail, R.id.jobTypeTv));
        assertEquals("Teklif Ver", text(detail, R.id.giveOfferTv));
        // Once the detail is open the stored action is cleared, so the notification is not
        // followed again.
        assertNull(NotificationHelper.getInstance().getAction());
    }

    @Test
    public void pushedCancellationOpensThePastJob() throws Exception {
        // A pushed cancellation opens the demand among past jobs, with the canceled badge.
        DetailJobActivity detail = openPushed("CraftsmanDemandCanceled", 8);
        assertEquals("İptal Edildi", text(detail, R.id.jobBadgeTv));
        assertNull(NotificationHelper.getInstance().getAction());
    }
}
