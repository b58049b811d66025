/*
 * Runs when a push notification is tapped: it reads the payload's additional data and copies its
 * action and demand id into the NotificationHelper singleton. It then always starts SplashActivity
 * in a new task, so the stored values are in place before any screen opened from there reads them.
 */
package h5;

import android.content.Context;
import android.content.Intent;

import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;
import com.torvato.biustakurumsal.model.NotificationHelper;
import com.torvato.biustakurumsal.ui.activity.SplashActivity;

import org.json.JSONObject;

/**
 * Called by OneSignal when the user opens a notification. The notification's action (an
 * EnumClass.Notifications name) and demand id are kept in NotificationHelper, where the demand
 * screens pick them up, and the app is brought up through SplashActivity.
 */
public class NotificationOpenedHandler implements OneSignal.OSNotificationOpenedHandler {

    /**
     * The application context, so it outlives any activity.
     */
    private Context context;

    public NotificationOpenedHandler(Context context) {
        this.context = context;
    }

    @Override
    public void notificationOpened(OSNotificationOpenedResult result) {
        JSONObject data = result.getNotification().getAdditionalData();
        // A notification without additional data only opens the app.
        if (data != null) {
            // optString with a null fallback leaves the action null when the key is absent, not an
            // empty string.
            NotificationHelper.getInstance().setAction(data.optString("action", null));
            // optInt gives 0 when demandId is missing or not a number, so a missing id is stored
            // as 0.
            NotificationHelper.getInstance().setDemandId(data.optInt("demandId"));
        }

        // Started from outside an activity, so it needs a new task.
        Intent intent = new Intent(context, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The intent is started even when the data was null, so the app always comes up.
        context.startActivity(intent);
    }
}
