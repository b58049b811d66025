/*
 * When run, builds and shows the splash startup error dialog. Its retry button is handled by
 * RetryClickListener and its cancel button by CancelClickListener, and both listeners read this
 * runnable's activity, title and message fields.
 */
package com.torvato.biustakurumsal.ui.activity;

import android.app.AlertDialog;

import com.torvato.biustakurumsal.R;

class ErrorDialogRunnable implements Runnable {
    final SplashActivity activity;
    final String message;
    final String title;

    ErrorDialogRunnable(SplashActivity splashActivity, String title, String message) {
        this.activity = splashActivity;
        this.title = title;
        this.message = message;
    }

    @Override
    public void run() {
        new AlertDialog.Builder(this.activity).setTitle(this.title).setMessage(this.message).setPositiveButton(this.activity.getString(R.string.tryagain), new RetryClickListener(this)).setNegativeButton(this.activity.getString(R.string.cancel), new CancelClickListener(this)).show();
    }
}
