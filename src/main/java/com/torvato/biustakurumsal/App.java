/*
 * Runs once at process start: installs multidex, initializes the utility library, sets up
 * OneSignal push with a handler for opened notifications, then initializes Paper storage.
 */
package com.torvato.biustakurumsal;

import android.content.Context;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.blankj.utilcode.util.Utils;
import com.onesignal.OneSignal;

import io.paperdb.Paper;

import h5.NotificationOpenedHandler;

public final class App extends MultiDexApplication {

    @Override public void onCreate() {
        super.onCreate();
        MultiDex.install(this);
        Utils.init(this);
        OneSignal.initWithContext(this);
        OneSignal.setAppId("ONESIGNAL_APP_ID");
        Context context = getApplicationContext();
        OneSignal.setNotificationOpenedHandler(new NotificationOpenedHandler(context));
        // Paper must be initialized before any Paper book is read or written.
        Paper.init(this);
    }
}
