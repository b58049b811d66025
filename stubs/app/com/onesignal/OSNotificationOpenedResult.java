// Stand-in for the OneSignal push SDK, which no registry here serves.
package com.onesignal;

/**
 * What the opened-notification handler receives.
 */
public class OSNotificationOpenedResult {

    private final OSNotification notification;

    OSNotificationOpenedResult(OSNotification notification) {
        this.notification = notification;
    }

    public OSNotification getNotification() {
        return notification;
    }
}
