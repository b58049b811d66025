/*
 * Robolectric tests of the checks that stop or fail an address request: empty fields, an address
 * the server cannot geocode, incomplete work hours, and an unreachable server. The screen tests
 * start their activity by intent, click, run the main looper and read the latest info dialog; a
 * null server body proves the request was never sent. Two tests need no screen. One checks that
 * SmithProfileHelper.setAddresses trims server times to hours and minutes in place, and the other
 * that AddressHelper comes back whole from a Parcel.
 */
package com.torvato.biustakurumsal;

import static com.torvato.biustakurumsal.AddressTest.select;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Parcel;
import android.widget.EditText;
import android.widget.Spinner;

import com.torvato.biustakurumsal.model.AddressHelper;
import com.torvato.biustakurumsal.model.SmithProfileHelper;
import com.torvato.biustakurumsal.ui.activity.AddNewAddressActivity;
import com.torvato.biustakurumsal.ui.activity.AddressActivity;
import com.torvato.biustakurumsal.ui.activity.WorkHourActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;

/** The rules the address screens rest on: field and hour checks, server errors, hour trimming, parcelling. */
public class AddressRulesTest extends AppTestSupport {

    @Test
    public void newAddressNeedsANameAndAPlaceTheServerKnows() {
        // A server-issued token in AppPrefs makes the screen's requests those of the seeded
        // craftsman.
        storeLogin();
        AddNewAddressActivity add = (AddNewAddressActivity) start(new Intent(RuntimeEnvironment.getApplication(),
                AddNewAddressActivity.class).putExtra("toolbarName", "Adres Ekle"));
        // Three entries in the district spinner show that the server's cities reply has been
        // handled; only the address name is left empty.
        waitFor("the districts", () -> ((Spinner) add.findViewById(R.id.districtSpinner)).getCount() == 3);
        ((EditText) add.findViewById(R.id.fullAddress)).setText("Moda Cad. No:1");
        add.findViewById(R.id.continueButton).performClick();
        // The name is missing, so the screen shows the empty-cells message itself and sends no
        // geocoding request.
        assertEquals(add.getString(R.string.check_empty_cells), infoDialogText());
        assertNull(server.lastBody("v1.0/tr/address/geocoding"));

        // The server's map no longer has Kadıköy, so it cannot place the address.
        synchronized (server.state()) {
            server.state().cities.get(0).getAsJsonObject().getAsJsonArray("districts").remove(0);
        }
        ((EditText) add.findViewById(R.id.addressName)).setText("Ev");
        add.findViewById(R.id.continueButton).performClick();
        // The continue button is enabled again only after the geocoding reply has been handled, so
        // its state marks the request as finished.
        waitFor("the geocoding reply", () -> add.findViewById(R.id.continueButton).isEnabled());
        assertEquals(add.getString(R.string.geocoding), infoDialogText());
        // No activity started, so the flow never reaches the work area with an unplaced address.
        assertNull(nextStarted());
    }

    @Test
    public void workHoursNeedAnHourAndBothEndsOfAShownDay() {
        AddressHelper address = new AddressHelper();
        address.setTitle("Ev");
        // The screen gets an address that has only a title, so no day has hours yet.
        WorkHourActivity hours = (WorkHourActivity) start(new Intent(RuntimeEnvironment.getApplication(),
                WorkHourActivity.class).putExtra("addressPosition", -1).putExtra("addressModel", address));
        // With no day switched on, saving is refused with the empty-work-hour message.
        hours.findViewById(R.id.saveButton).performClick();
        assertEquals(hours.getString(R.string.empty_work_hour), infoDialogText());

        // Sunday is switched on with only its start chosen; the missing end is what
        // check_work_hour reports.
        hours.findViewById(R.id.sundaySwitch).performClick();
        select(hours, R.id.sundayStartSpinner, "10:00");
        hours.findViewById(R.id.saveButton).performClick();
        assertEquals(hours.getString(R.string.check_work_hour), infoDialogText());
        // A second of looper time lets any queued work run, so a stray add request would have been
        // recorded.
        idle(Duration.ofSeconds(1));
        assertNull(server.lastBody("v1.0/tr/address/add"));
    }

    @Test
    public void unreachableServerOnTheListSaysSomethingWentWrong() throws Exception {
        storeLogin();
        SmithProfileHelper.getInstance().setAddresses(new ArrayList<>());
        whileServerIsDown(() -> {
            AddressActivity list = (AddressActivity) start(new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class));
            // The header is enabled again once the failed request has been handled, and only then
            // is the message checked.
            waitFor("the failed request", () -> list.findViewById(R.id.address_header_layout).isEnabled());
            assertEquals(list.getString(R.string.something_went_wrong), infoDialogText());
        });
    }

    @Test
    public void profileTrimsServerHoursToHoursAndMinutesAndKeepsClosedDays() {
        AddressHelper address = new AddressHelper();
        // Server times carry seconds, and setAddresses cuts them to hours and minutes: 18:30:00
        // becomes 18:30.
        address.setWorkdayStart("09:00:00");
        address.setWorkdayEnd("18:30:00");
        address.setSundayEnd("17:00:00");
        ArrayList<AddressHelper> list = new ArrayList<>();
        list.add(address);
        SmithProfileHelper.getInstance().setAddresses(list);
        // setAddresses changes the same objects it is handed, so the trimmed values are read from
        // address itself.
        assertEquals("09:00", address.getWorkdayStart());
        assertEquals("18:30", address.getWorkdayEnd());
        assertEquals("17:00", address.getSundayEnd());
        // Days never set stay null instead of becoming empty strings.
        assertNull(address.getSaturdayStart());
        assertNull(address.getSundayStart());
    }

    @Test
    public void addressSurvivesAParcel() {
        AddressHelper address = new AddressHelper();
        address.setId(7);
        address.setUserId(1);
        address.setTitle("Atölye");
        address.setOpen("Moda Cad. No:10");
        address.setCityId(34);
        address.setCityName("İstanbul");
        address.setDistrictId(3401);
        address.setDistrictName("Kadıköy");
        address.setLat(40.9906f);
        address.setLon(29.029f);
        address.setDistance(20);
        address.setWorkdayStart("09:00");
        address.setSundayEnd("16:00");
        // The address is written, the parcel rewound to 0 and read back through CREATOR, as
        // happens when it travels in an intent extra.
        Parcel parcel = Parcel.obtain();
        address.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        AddressHelper back = AddressHelper.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(7, back.getId());
        assertEquals(1, back.getUserId());
        assertEquals("Atölye", back.getTitle());
        assertEquals("Moda Cad. No:10", back.getOpen());
        assertEquals(34, back.getCityId());
        assertEquals("İstanbul", back.getCityName());
        assertEquals(3401, back.getDistrictId());
        assertEquals("Kadıköy", back.getDistrictName());
        // A delta of 0 demands that the float comes back exactly.
        assertEquals(40.9906f, back.getLat(), 0f);
        assertEquals(29.029f, back.getLon(), 0f);
        assertEquals(20, back.getDistance());
        assertEquals("09:00", back.getWorkdayStart());
        // A field never set must come back null, which shows that nulls survive the parcel.
        assertNull(back.getWorkdayEnd());
        assertEquals("16:00", back.getSundayEnd());
    }
}
