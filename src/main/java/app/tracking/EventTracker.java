/*
 * getInstance creates the single tracker on its first call and returns that same instance
 * afterwards. track prefixes the event name with "event: " and logs it at debug level under TAG.
 */
package app.tracking;

import android.util.Log;

/**
 * Records named app events. No analytics service is attached; each event is written to the log.
 */
public class EventTracker {
    private static final String TAG = "EventTracker";
    private static EventTracker ourInstance;

    private EventTracker() {

    }

    public static EventTracker getInstance() {
        if (ourInstance == null) {
            ourInstance = new EventTracker();
        }
        return ourInstance;
    }

    public void track(String eventName) {
        Log.d(TAG, "event: " + eventName);
    }
}
