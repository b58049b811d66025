/*
 * Helpers the job screens' tests call to reach the seeded craftsman's demands and open the screens
 * that show them. demand reads one demand straight from the fake server's state, using the stored
 * login's token. detail puts that demand into a started DetailJobActivity, and openRow starts the
 * intent a tapped row fires. dashboard and jobList start their screens, then poll with waitFor
 * until the server's answer is on screen, so callers get a screen that already shows data.
 */
package com.torvato.biustakurumsal;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torvato.biustakurumsal.api.demandlist.DemandListResponseData;
import com.torvato.biustakurumsal.ui.activity.DetailJobActivity;
import com.torvato.biustakurumsal.ui.activity.JobActivity;
import com.torvato.biustakurumsal.ui.activity.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the job screens' tests share: the seeded craftsman's demands as the app receives them,
 * the screens opened as the app opens them, and the dialogs they show.
 */
abstract class JobsTestSupport extends AppTestSupport {

    /** A demand of the seeded craftsman as the server lists it to him, read as the app reads it. */
    static DemandListResponseData demand(int id) {
        JsonObject body = new JsonObject();
        // storeLogin yields the token the server's list checks, so the lookup sees the same
        // demands the app would be given.
        body.addProperty("token", storeLogin());
        // The walk holds the state object's monitor, so code locking the same object cannot change
        // the lists mid-search.
        synchronized (server.state()) {
            JsonObject all = server.state().demandList("all", body).getAsJsonObject();
            // The "all" answer is an object of named arrays; every array is searched and the first
            // demand with a matching id wins.
            for (String list : all.keySet()) {
                for (JsonElement d : all.getAsJsonArray(list)) {
                    if (d.getAsJsonObject().get("id").getAsInt() == id) {
                        return new Gson().fromJson(d, DemandListResponseData.class);
                    }
                }
            }
        }
        // An id in none of the lists fails the test at once.
        throw new AssertionError("no demand " + id);
    }

    /** The main screen started as the app starts, once the dashboard has the server's answer. */
    static MainActivity dashboard() {
        MainActivity main = startLoggedIn();
        // The progress view goes only when the counts have arrived, so GONE marks the dashboard as
        // loaded.
        waitFor("the counts", () -> main.findViewById(R.id.demandChooserProgress).getVisibility() == View.GONE);
        return main;
    }

    /** The demand's detail, opened as a row of the job list opens it. */
    static DetailJobActivity detail(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailJobActivity.class);
        intent.putExtra("parcelableObject", demand(id));
        return (DetailJobActivity) start(intent);
    }

    /** The list of one status (started, quoted, old, waitingQuotation), once the server's list is shown. */
    static JobActivity jobList(String status, int rows) {
        // Storing the login first gives the list screen a token for its request.
        storeLogin();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JobActivity.class);
        intent.putExtra("jobStatus", status);
        JobActivity list = (JobActivity) start(intent);
        // rows is the exact count expected; with 3 expected and 2 shown, the wait keeps polling.
        waitFor("the " + status + " list", () -> rows(list).getAdapter().getItemCount() == rows);
        return list;
    }

    static RecyclerView rows(JobActivity list) {
        return list.findViewById(R.id.current_job_offers_recyclerview);
    }

    /** A row of a list as laid out on the screen. */
    static View row(RecyclerView rows, int position) {
        // A view holder exists only once the row is laid out, so the wait covers the first layout
        // pass.
        waitFor("row " + position, () -> rows.findViewHolderForAdapterPosition(position) != null);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a row of the list and returns the detail it opens. */
    static DetailJobActivity openRow(JobActivity list, int position) {
        row(rows(list), position).findViewById(R.id.view_foreground).performClick();
        // The click only records the intent; starting it here is what brings the detail screen up.
        Intent intent = nextStarted();
        return (DetailJobActivity) start(intent);
    }

    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The dialog shown last, if it is still showing. */
    static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog also returns a dialog already dismissed, so one no longer showing reads
        // as null.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    static void answerYes() {
        answer(DialogInterface.BUTTON_POSITIVE);
    }
}
