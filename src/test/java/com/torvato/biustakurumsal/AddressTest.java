/*
 * End-to-end Robolectric tests of the address features, run as the seeded craftsman against the
 * replacement server. Each screen is reached by taking the intent the app started and starting it,
 * and the server's side is checked from the last request bodies and from server.state(). The state
 * is locked with synchronized because the server thread changes it too. Helpers at the end open
 * the list once it has loaded, act out a swipe through the activity's private swipeCallback, and
 * pick a spinner entry by its text.
 */
package com.torvato.biustakurumsal;

import static com.torvato.biustakurumsal.ProfileTest.openFromProfile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torvato.biustakurumsal.ui.activity.AddNewAddressActivity;
import com.torvato.biustakurumsal.ui.activity.AddressActivity;
import com.torvato.biustakurumsal.ui.activity.MainActivity;
import com.torvato.biustakurumsal.ui.activity.WorkAreaActivity;
import com.torvato.biustakurumsal.ui.activity.WorkHourActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

/** The address jobs: the list with delete and undo, adding and editing through area and hours, the no-address prompt. */
public class AddressTest extends AppTestSupport {

    @Test
    public void profileOpensTheListAndUndoPutsASwipedAddressBack() throws Exception {
        AddressActivity list = openList();
        // The seeded address row shows its title, district / city, and weekday hours joined by " -
        // ".
        assertTrue(texts(list).contains("Atölye"));
        assertTrue(texts(list).contains("Kadıköy / İstanbul"));
        assertTrue(texts(list).contains("09:00 - 18:00"));

        // The swipe removes the row at once and shows a confirmation snackbar; the server delete
        // waits for the snackbar to go.
        swipe(list, 0);
        assertEquals(0, rows(list).getAdapter().getItemCount());
        assertTrue(texts(list).contains("Atölye silinecek. Emin misin ?"));
        // The snackbar's action puts the row back, and five seconds outlasts the snackbar while
        // still no delete is sent.
        list.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        idle(Duration.ofSeconds(5));
        assertEquals(1, rows(list).getAdapter().getItemCount());
        assertTrue(texts(list).contains("Atölye"));
        assertNull(server.lastBody("v1.0/tr/address/delete"));
    }

    @Test
    public void swipedAddressesAreDeletedOnTheServerOnceTheirSnackbarsGo() throws Exception {
        synchronized (server.state()) {
            // A copy of the seeded address with id 2 and no workdayStart becomes a second address.
            // The lock keeps the server thread from reading the list mid-change.
            JsonObject depot = user().getAsJsonArray("addresses").get(0).getAsJsonObject().deepCopy();
            depot.addProperty("id", 2);
            depot.remove("workdayStart");
            user().getAsJsonArray("addresses").add(depot);
        }
        AddressActivity list = openList();
        // The first row's views rebound to the second address, which has no weekday hours, as a recycled row is.
        rows(list).getAdapter().onBindViewHolder(rows(list).findViewHolderForAdapterPosition(0), 1);
        // Binding must clear the earlier hours text, or the reused row would still show 09:00 -
        // 18:00.
        assertFalse(texts(list).contains("09:00 - 18:00"));

        // The second swipe replaces the first snackbar; the second times out.
        swipe(list, 0);
        swipe(list, 0);
        // The last delete naming id 2 shows that the second swipe's request went out. With the
        // header enabled again, both replies are in, and the server's list must end empty.
        waitFor("the deletes' replies", () -> server.lastBody("v1.0/tr/address/delete") != null
                && server.lastJson("v1.0/tr/address/delete").getAsJsonObject("data").get("id").getAsInt() == 2
                && list.findViewById(R.id.address_header_layout).isEnabled());
        synchronized (server.state()) {
            assertEquals(0, user().getAsJsonArray("addresses").size());
        }
        assertFalse(texts(list).contains("Atölye"));
    }

    @Test
    public void addAddressThroughAreaAndHours() {
        AddressActivity list = openList();
        // The header row starts the add screen.
        list.findViewById(R.id.address_header_layout).performClick();
        AddNewAddressActivity add = (AddNewAddressActivity) start(nextStarted());
        assertEquals("Adres Ekle", text(add, R.id.toolbarTitleTv));
        Spinner district = add.findViewById(R.id.districtSpinner);
        waitFor("the districts", () -> district.getCount() == 3);
        assertEquals("İstanbul", ((Spinner) add.findViewById(R.id.provinceSpinner)).getSelectedItem());
        // Position 1 is the district sent as districtId 3402 below.
        district.setSelection(1);
        ((EditText) add.findViewById(R.id.addressName)).setText("Depo");
        ((EditText) add.findViewById(R.id.fullAddress)).setText("Sinanpaşa Mah. No:3");
        add.findViewById(R.id.continueButton).performClick();
        Intent next = waitForStarted("the work area");
        // Geocoding gets the typed address, district and city joined by ", ".
        assertEquals("Sinanpaşa Mah. No:3, Beşiktaş, İstanbul",
                server.lastJson("v1.0/tr/address/geocoding").get("address").getAsString());

        WorkAreaActivity area = (WorkAreaActivity) start(next);
        GoogleMap map = map(area, R.id.map_fragment);
        Marker pin = map.getMarkers().get(0);
        // The pin starts at the point the geocoding reply gave.
        assertEquals(41.043, pin.getPosition().latitude, 1e-4);
        assertEquals(29.007, pin.getPosition().longitude, 1e-4);
        map.dragMarker(pin, new LatLng(41.05, 29.02));
        ((SeekBar) area.findViewById(R.id.seekBar)).setProgress(10);
        // Progress 10 is shown as 15 km, and 15 is the distance sent, so seekbar progress and
        // radius differ.
        assertEquals("(15 km Çevresi)", text(area, R.id.areaTextView));
        area.findViewById(R.id.continueButton).performClick();

        WorkHourActivity hours = (WorkHourActivity) start(nextStarted());
        hours.findViewById(R.id.weekdaySwitch).performClick();
        select(hours, R.id.weekdayStartSpinner, "08:00");
        select(hours, R.id.weekdayEndSpinner, "18:00");
        // A new start hour empties the end hour, which is chosen again.
        select(hours, R.id.weekdayStartSpinner, "09:00");
        // Position 0 is the unselected entry, which select never picks.
        assertEquals(0, ((Spinner) hours.findViewById(R.id.weekdayEndSpinner)).getSelectedItemPosition());
        select(hours, R.id.weekdayEndSpinner, "18:00");
        hours.findViewById(R.id.saveButton).performClick();
        waitFor("the saved address", hours::isFinishing);

        JsonObject sent = server.lastJson("v1.0/tr/address/add").getAsJsonObject("data");
        assertEquals("Depo", sent.get("title").getAsString());
        assertEquals(3402, sent.get("districtId").getAsInt());
        assertEquals(15, sent.get("distance").getAsInt());
        assertEquals(41.05, sent.get("lat").getAsDouble(), 1e-4);
        assertEquals("09:00", sent.get("workdayStart").getAsString());
        assertEquals("18:00", sent.get("workdayEnd").getAsString());
        // Days left off go out as empty strings instead of being omitted.
        assertEquals("", sent.get("saturdayStart").getAsString());
        // Saving closes the whole chain of screens, the list included.
        assertTrue(list.isFinishing() && add.isFinishing() && area.isFinishing());

        // A fresh list is started to show the address as the server now has it.
        AddressActivity again = (AddressActivity) start(new Intent(list, AddressActivity.class));
        waitFor("the list", () -> texts(again).contains("Depo"));
        assertTrue(texts(again).contains("Beşiktaş / İstanbul"));
    }

    @Test
    public void editAddressWithFieldsPrefilledAndTheWholeCity() {
        AddressActivity list = openList();
        rows(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_foreground).performClick();
        Intent edit = nextStarted();
        // The edit intent carries the tapped row's position as clickedPos.
        assertEquals(0, edit.getIntExtra("clickedPos", -1));
        AddNewAddressActivity add = (AddNewAddressActivity) start(edit);
        Spinner district = add.findViewById(R.id.districtSpinner);
        // The stored district is selected only once the districts have arrived, so it is waited
        // for.
        waitFor("the stored district", () -> "Kadıköy".equals(district.getSelectedItem()));
        assertEquals("Atölye", text(add, R.id.addressName));
        assertEquals("Caferağa Mah. Moda Cad. No:10", text(add, R.id.fullAddress));
        ((EditText) add.findViewById(R.id.addressName)).setText("Dükkan");
        add.findViewById(R.id.continueButton).performClick();
        Intent next = waitForStarted("the work area");

        WorkAreaActivity area = (WorkAreaActivity) start(next);
        // An existing address opens with its stored 20 km radius.
        assertEquals("(20 km Çevresi)", text(area, R.id.areaTextView));
        area.findViewById(R.id.allCitySwitch).performClick();
        // The all-city choice is sent below as distance 999.
        assertEquals("(Tüm Şehir)", text(area, R.id.areaTextView));
        area.findViewById(R.id.continueButton).performClick();

        WorkHourActivity hours = (WorkHourActivity) start(nextStarted());
        idle(Duration.ofMillis(100));
        // After the spinners settle, Saturday's stored start shows, and then the switch turns
        // Saturday off.
        assertEquals("10:00", ((Spinner) hours.findViewById(R.id.saturdayStartSpinner)).getSelectedItem());
        hours.findViewById(R.id.saturdaySwitch).performClick();
        hours.findViewById(R.id.saveButton).performClick();
        waitFor("the saved address", hours::isFinishing);

        JsonObject sent = server.lastJson("v1.0/tr/address/update").getAsJsonObject("data");
        assertEquals(1, sent.get("id").getAsInt());
        assertEquals(999, sent.get("distance").getAsInt());
        assertEquals("09:00", sent.get("workdayStart").getAsString());
        assertEquals("18:00", sent.get("workdayEnd").getAsString());
        // Saturday switched off is sent empty, and the server then drops the field from the stored
        // address.
        assertEquals("", sent.get("saturdayStart").getAsString());
        synchronized (server.state()) {
            JsonObject stored = user().getAsJsonArray("addresses").get(0).getAsJsonObject();
            assertEquals("Dükkan", stored.get("title").getAsString());
            assertFalse(stored.has("saturdayStart"));
        }
        assertTrue(list.isFinishing());
    }

    @Test
    public void mainScreenWithoutAddressesLeadsToAddingOne() {
        synchronized (server.state()) {
            // An empty addresses array makes the main screen prompt for an address once it loads.
            user().add("addresses", new JsonArray());
        }
        MainActivity main = startLoggedIn();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(prompt.getWindow().getDecorView()).contains(main.getString(R.string.choose_address_detail)));
        answer(DialogInterface.BUTTON_POSITIVE);
        Intent next = nextStarted();
        assertEquals(AddNewAddressActivity.class.getName(), next.getComponent().getClassName());
        AddNewAddressActivity add = (AddNewAddressActivity) start(next);
        assertEquals("Adres Ekle", text(add, R.id.toolbarTitleTv));
        // Three entries in the province spinner show that the cities reply arrived.
        waitFor("the cities", () -> ((Spinner) add.findViewById(R.id.provinceSpinner)).getCount() == 3);
    }

    /** Logged in, the profile tab's addresses row opens the list, returned once it is loaded. */
    static AddressActivity openList() {
        AddressActivity list = (AddressActivity) openFromProfile(R.id.myAdressesLayout);
        // Loaded means the list request was sent and the header was enabled again after its reply.
        waitFor("the address list", () -> server.lastBody("v1.0/tr/address/list") != null
                && list.findViewById(R.id.address_header_layout).isEnabled());
        return list;
    }

    static RecyclerView rows(AddressActivity list) {
        return list.findViewById(R.id.address_recyclerview);
    }

    /** What ItemTouchHelper does once a row has been swiped left: its callback's onSwiped. */
    static void swipe(AddressActivity list, int position) throws Exception {
        // swipeCallback is private, so reflection reaches it. Calling onSwiped directly skips the
        // touch tracking that ItemTouchHelper would need.
        Field callback = AddressActivity.class.getDeclaredField("swipeCallback");
        callback.setAccessible(true);
        RecyclerView.ViewHolder row = rows(list).findViewHolderForAdapterPosition(position);
        ((ItemTouchHelper.Callback) callback.get(list)).onSwiped(row, ItemTouchHelper.LEFT);
        // Half a second lets the removal and the snackbar take effect.
        idle(Duration.ofMillis(500));
    }

    static void select(Activity activity, int spinnerId, String item) {
        Spinner spinner = activity.findViewById(spinnerId);
        // Index 0 is skipped as the empty entry; if the text occurs twice, the last match stays
        // selected.
        for (int i = 1; i < spinner.getCount(); i++) {
            if (item.equals(spinner.getItemAtPosition(i))) spinner.setSelection(i);
        }
        // Lets the selection listeners run, such as the one that clears the end hour after a new
        // start.
        idle(Duration.ofMillis(100));
    }
}
