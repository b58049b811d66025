/*
 * A runner rather than an assertion test. It launches SplashActivity, keeps starting whatever
 * activity the app starts next until none follows, and prints the server URL, the final activity's
 * class and every visible text on it.
 */
package com.torvato.biustakurumsal;

import android.app.Activity;
import android.content.Intent;

import com.torvato.biustakurumsal.ui.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The app's start (README): the launcher activity in its host, Robolectric, against the
 * replacement API server. Follows the activities the app starts and prints where it ends.
 */
public class AppStart extends AppTestSupport {

    @Test
    public void start() {
        System.out.println("API server: " + server.baseUrl());
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash moves on only after its start-up requests, so the first intent is waited for;
        // the later ones are checked after a single idle.
        Intent next = waitForStarted("the start-up requests");
        while (next != null) {
            activity = start(next);
            idle();
            next = nextStarted();
        }
        System.out.println("Activity: " + activity.getClass().getName());
        for (String text : texts(activity)) {
            System.out.println("  " + text);
        }
    }
}
