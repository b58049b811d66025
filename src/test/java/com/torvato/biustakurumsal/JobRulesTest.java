/*
 * Checks the rules the job screens rest on, one concern per test. These are the offer form's price
 * check, and how server error replies and an unreachable server reach the user. They also cover
 * which labels and views the detail screen shows for each seeded demand, the text DemandFormatter
 * and DateFormatter build, and that a demand survives a Parcel round trip. Screens are started
 * from intents carrying seeded demands through the support class. Tests that change the server's
 * state take its lock first, as the same state object is read while the server answers requests.
 */
package com.torvato.biustakurumsal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.torvato.biustakurumsal.api.demandlist.DemandListResponseData;
import com.torvato.biustakurumsal.ui.activity.DetailJobActivity;
import com.torvato.biustakurumsal.ui.activity.GiveOfferActivity;
import com.torvato.biustakurumsal.ui.activity.JobActivity;
import com.torvato.biustakurumsal.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ui2.DateFormatter;
import app.ui2.DemandFormatter;

/** The rules the job screens rest on: field checks, error replies, labels, formatting, parcels. */
public class JobRulesTest extends JobsTestSupport {

    /**
     * Starts the offer screen directly with the seeded demand in the "demand" extra, skipping the
     * detail screen and its click.
     */
    private static GiveOfferActivity giveOffer(int demandId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GiveOfferActivity.class);
        intent.putExtra("demand", demand(demandId));
        return (GiveOfferActivity) start(intent);
    }

    /**
     * Types a price and presses send; answering any confirmation that follows is left to the
     * caller.
     */
    private static void offer(GiveOfferActivity offer, String price) {
        ((EditText) offer.findViewById(R.id.priceEt)).setText(price);
        offer.findViewById(R.id.sendButton).performClick();
    }

    @Test
    public void emptyOrZeroPriceAsksToCheckTheOffer() {
        GiveOfferActivity offer = giveOffer(1);
        // An empty price and one made only of zeros are refused the same way; the dialog is
        // dismissed each round so the next round starts with no message showing.
        for (String price : new String[]{"", "000"}) {
            offer(offer, price);
            assertEquals(string(R.string.check_your_offer), infoDialogText());
            shownDialog().dismiss();
        }
        // Neither refused price reached the server.
        assertNull(server.lastBody("v1.0/tr/demand/quotation/add"));
    }

    @Test
    public void serverErrorRepliesAreShown() {
        // The demand was given to another craftsman meanwhile: the server's own text.
        GiveOfferActivity offer = giveOffer(1);
        // The demand's status changes on the server behind the already open screen, so the add
        // request is refused with the server's own message.
        synchronized (server.state()) {
            server.state().demand(1).addProperty("status", 1);
        }
        offer(offer, "100");
        answerYes();
        waitForMessage("Bu talebe teklif verilemez.");
        // On a refused offer the screen stays open and send is enabled again, so the craftsman can
        // try once more.
        assertFalse(offer.isFinishing());
        assertTrue(offer.findViewById(R.id.sendButton).isEnabled());

        // The dashboard and a list asked with a login the server no longer knows: the expired-login text.
        MainActivity main = dashboard();
        synchronized (server.state()) {
            // Clearing the tokens makes the server forget every login, so the next request
            // carrying the stored token is refused.
            server.state().tokens.clear();
        }
        // The broadcast makes the dashboard ask the server again, and that request meets the
        // cleared tokens.
        main.sendBroadcast(new Intent(string(R.string.finish_current_job_activity)));
        waitForMessage(string(R.string.token_not_valid));
        shownDialog().dismiss();
        JobActivity list = jobList("quoted", 1);
        synchronized (server.state()) {
            server.state().tokens.clear();
        }
        // A refused reload leaves the list's one row in place rather than emptying it.
        list.onRefresh();
        waitForMessage(string(R.string.token_not_valid));
        assertEquals(1, rows(list).getAdapter().getItemCount());
    }

    @Test
    public void unreachableServerShowsSomethingWentWrong() throws Exception {
        // The detail screen opens before the server goes down, so only the list load and the
        // finish request fail.
        DetailJobActivity detail = detail(6);
        whileServerIsDown(() -> {
            JobActivity list = jobList("started", 0);
            waitForMessage(string(R.string.something_went_wrong));
            // The refresh spinner is stopped on failure too, not left turning.
            assertFalse(((SwipeRefreshLayout) list.findViewById(R.id.current_job_swipe_refresh_container)).isRefreshing());

            detail.findViewById(R.id.giveOfferButtonLayout).performClick();
            answerYes();
            // The button comes back enabled only once the failed request ends, so waiting for it
            // marks the end of that request.
            waitFor("the button back", () -> detail.findViewById(R.id.giveOfferButtonLayout).isEnabled());
            assertEquals(string(R.string.something_went_wrong), infoDialogText());
            assertFalse(detail.isFinishing());
        });
    }

    @Test
    public void detailLabelsFollowStatusAndOffer() {
        // Demand 1 is open for quotes: offering is possible, the delete icon shows, the street
        // address stays hidden and only district and province show.
        DetailJobActivity waiting = detail(1);
        assertEquals("Teklif Ver", text(waiting, R.id.giveOfferTv));
        assertEquals(View.VISIBLE, waiting.findViewById(R.id.deleteIcon).getVisibility());
        assertEquals(View.GONE, waiting.findViewById(R.id.addressTv).getVisibility());
        assertEquals("Kadıköy / İstanbul", text(waiting, R.id.districtProvinceTv));

        // Demand 5 already holds this craftsman's offer, so the button updates it and the price
        // and badge reflect his quote.
        DetailJobActivity offered = detail(5);
        assertEquals("Teklifi Güncelle", text(offered, R.id.giveOfferTv));
        assertEquals("₺ 4500", text(offered, R.id.priceTv));
        assertEquals("Onay Bekliyor", text(offered, R.id.jobBadgeTv));

        // Demand 6 is accepted: the full address, the customer's name and formatted phone show,
        // and the map can be opened.
        DetailJobActivity accepted = detail(6);
        assertEquals("İşi Bitir", text(accepted, R.id.giveOfferTv));
        assertEquals("Fenerbahçe Mah. Bağdat Cad. No:200 D:7", text(accepted, R.id.addressTv));
        assertEquals("Hasan Çelik", text(accepted, R.id.userNameTv));
        assertEquals("0 (544) 333 44 55", text(accepted, R.id.userPhoneTv));
        assertTrue(accepted.findViewById(R.id.showMapButton).isEnabled());

        // A finished demand shows its final price and hides the action button.
        DetailJobActivity done = detail(7);
        assertEquals("İş Tamamlandı", text(done, R.id.jobBadgeTv));
        assertEquals("₺ 3000", text(done, R.id.priceTv));
        assertEquals(View.GONE, done.findViewById(R.id.giveOfferButtonLayout).getVisibility());

        // A canceled demand also hides the action button, disables the map and says in the map's
        // place why it can't be shown.
        DetailJobActivity canceled = detail(8);
        assertEquals("İptal Edildi", text(canceled, R.id.jobBadgeTv));
        assertEquals(string(R.string.dont_have_permission_map), text(canceled, R.id.mapInfoTv));
        assertEquals(View.GONE, canceled.findViewById(R.id.giveOfferButtonLayout).getVisibility());
        assertFalse(canceled.findViewById(R.id.showMapButton).isEnabled());
    }

    @Test
    public void answeringNoOrBackToFinishingLeavesTheButtonUsable() {
        // Both a No answer and cancelling the question must leave the button enabled and send no
        // finish request.
        DetailJobActivity detail = detail(6);
        detail.findViewById(R.id.giveOfferButtonLayout).performClick();
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(detail.findViewById(R.id.giveOfferButtonLayout).isEnabled());
        detail.findViewById(R.id.giveOfferButtonLayout).performClick();
        shownDialog().cancel();
        // Idling after the cancel lets any work it queued run before the checks.
        idle();
        assertTrue(detail.findViewById(R.id.giveOfferButtonLayout).isEnabled());
        assertNull(server.lastBody("v1.0/tr/demand/completeRequest"));
    }

    /**
     * Gson reads the unquoted keys used below, so each case sets only the fields its job type
     * reads.
     */
    private static DemandListResponseData parse(String json) {
        return new Gson().fromJson(json, DemandListResponseData.class);
    }

    @Test
    public void demandFormatterSummarisesEachJobType() {
        // jobType 0 gives area 90 as "90 m²", flatType 2 as "2+1", then one phrase for each true
        // flag, joined by a comma and a space.
        assertEquals("90 m², 2+1, Malzeme Dahil, Efekt Dahil, Tavan Dahil", DemandFormatter.formatDemandDetails(parse(
                "{jobType:0, area:90, flatType:2, priceContainsMaterials:true, withEffect:true, withCeilings:true}")));
        assertEquals("40 m², Banyo / WC / Mutfak", DemandFormatter.formatDemandDetails(parse(
                "{jobType:2, area:40, areaType:2}")));
        // Spacing and commas differ per job type and are asserted exactly, including the leading
        // space for types 3 and 4.
        assertEquals(" Apartman ,Kat:5,Daire:10, Tadilat", DemandFormatter.formatDemandDetails(parse(
                "{jobType:3, buildingType:2, floorCount:5, apartmentCount:10, buildingStatus:2}")));
        assertEquals(" Klozet, Yeni Ürün montajı yapılacak, Montaj + Demontaj, Farklı Marka", DemandFormatter.formatDemandDetails(parse(
                "{jobType:4, bathJobType:3, bathAccessoryMontage:1, bathJobMontageType:1, bathJobBrand:2}")));
        // A job type with none of its fields set gives an empty string rather than stray
        // separators.
        assertEquals("", DemandFormatter.formatDemandDetails(parse("{jobType:2}")));
    }

    @Test
    @Config(qualifiers = "tr")
    public void dateFormatterShowsDatesTimesAndAges() {
        // Under the tr qualifier the month name is Turkish; a date not in the dash-and-T form
        // gives an empty time of day.
        assertEquals("10 Mayıs-14:00", DateFormatter.formatDateTime("2024-05-10T14:00:00"));
        assertEquals("15:00", DateFormatter.formatTimeOfDay("2024-05-10T14:00:00"));
        assertEquals("", DateFormatter.formatTimeOfDay("10.05.2024"));
        // timeAgo takes the moment first and the present second: 30 seconds gives Şimdi, 5 minutes
        // gives minutes, 2 days and an hour gives days, about 45 days gives one month and about 13
        // months gives one year.
        String now = "2025-03-20T17:00:00";
        assertEquals("Şimdi", DateFormatter.timeAgo("2025-03-20T16:59:30", now));
        assertEquals("5 dakika önce", DateFormatter.timeAgo("2025-03-20T16:55:00", now));
        assertEquals("2 gün önce", DateFormatter.timeAgo(now, "2025-03-22T18:00:00"));
        assertEquals("1 ay önce", DateFormatter.timeAgo("2025-02-03T17:00:00", now));
        assertEquals("1 yıl önce", DateFormatter.timeAgo("2024-02-14T17:00:00", now));
        // Text that can't be parsed as a date gives an empty string rather than an exception.
        assertEquals("", DateFormatter.timeAgo("dün", now));
    }

    @Test
    public void demandSurvivesAParcel() {
        DemandListResponseData sent = demand(6);
        // Building type is set to 0 before writing, so a zero value must come back as well.
        sent.setBuildingType(0);
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        // Reading must start at the beginning of what was written.
        parcel.setDataPosition(0);
        DemandListResponseData got = DemandListResponseData.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("Fenerbahçe Mah. Bağdat Cad. No:200 D:7", got.getAddress().getOpen());
        assertEquals("Kadıköy", got.getAddress().getDistrictName());
        // The coordinates must come back exactly, hence the zero tolerance.
        assertEquals(sent.getAddress().getLat(), got.getAddress().getLat(), 0f);
        assertEquals(sent.getAddress().getLon(), got.getAddress().getLon(), 0f);
        assertEquals("Hasan Çelik", got.getUser().getFullname());
        assertEquals("5443334455", got.getUser().getPhone());
        assertEquals(1, got.getQuotations().size());
        assertEquals(13, got.getQuotations().get(0).getId());
        assertEquals(12000, got.getQuotations().get(0).getPrice());
        assertEquals(2, got.getQuotations().get(0).getStatus());
        assertEquals("2024-04-29T09:00:00", got.getQuotations().get(0).getCreated());
        // Every other field in its place: equal once the nested objects are the same ones.
        sent.setAddress(got.getAddress());
        sent.setUser(got.getUser());
        sent.setQuotations(got.getQuotations());
        // With the nested objects shared, equals compares every remaining field of the two
        // demands.
        assertEquals(sent, got);
    }
}
