// Stand-in for the OneSignal push SDK, which no registry here serves. It keeps the tags and hands
// an opened notification to the registered handler; it talks to no service.
package com.onesignal;

import android.content.Context;

import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Entry point of the push SDK, as the app calls it.
 */
public final class OneSignal {

    /**
     * Told when the user opens a pushed notification.
     */
    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }

    private static final Map<String, String> tags = new HashMap<>();

    private static OSNotificationOpenedHandler notificationOpenedHandler;

    private OneSignal() {
    }

    /**
     * Nothing to start: there is no service to reach.
     */
    public static void initWithContext(Context context) {
    }

    /**
     * Nothing to register: there is no service to reach.
     */
    public static void setAppId(String appId) {
    }

    public static void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
        notificationOpenedHandler = handler;
    }

    public static void sendTag(String key, String value) {
        tags.put(key, value);
    }

    public static void deleteTag(String key) {
        tags.remove(key);
    }

    /**
     * The tags sent so far and not deleted.
     */
    public static Map<String, String> getTags() {
        return Collections.unmodifiableMap(new HashMap<>(tags));
    }

    /**
     * Stands for the service delivering a tap on a notification carrying this additional data:
     * the registered handler, if any, gets it.
     */
    public static void openNotification(JSONObject additionalData) {
        if (notificationOpenedHandler != null) {
            notificationOpenedHandler.notificationOpened(
                    new OSNotificationOpenedResult(new OSNotification(additionalData)));
        }
    }
}
