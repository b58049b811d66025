/*
 * Retry button handler for the splash error dialog. It restarts device registration when a network
 * is available, and otherwise shows the same dialog again with the stored title and message.
 */
package com.torvato.biustakurumsal.ui.activity;

import android.content.DialogInterface;

class RetryClickListener implements DialogInterface.OnClickListener {

    final ErrorDialogRunnable errorDialog;

    RetryClickListener(ErrorDialogRunnable errorDialog) {
        this.errorDialog = errorDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (errorDialog.activity.hasInternet()) {
            errorDialog.activity.registerDevice();
        } else {
            errorDialog.activity.showErrorDialog(errorDialog.title, errorDialog.message);
        }
    }

}
