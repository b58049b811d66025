// Stand-in for the OneSignal push SDK, which no registry here serves.
package com.onesignal;

import org.json.JSONObject;

/**
 * A received notification; the app reads only its additional data.
 */
public class OSNotification {

    private final JSONObject additionalData;

    OSNotification(JSONObject additionalData) {
        this.additionalData = additionalData;
    }

    public JSONObject getAdditionalData() {
        return additionalData;
    }
}
