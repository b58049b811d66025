/*
 * Dialog button handler that closes the splash activity owning the given error dialog, ending
 * startup instead of retrying.
 */
package com.torvato.biustakurumsal.ui.activity;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

    final ErrorDialogRunnable errorDialog;

    CancelClickListener(ErrorDialogRunnable errorDialog) {
        this.errorDialog = errorDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        errorDialog.activity.finish();
    }

}
