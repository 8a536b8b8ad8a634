/*
 * Click handler for the dialog built by ShowHelpRunnable: any click cancels the dialog it was
 * constructed with, whichever button index arrives.
 */
package com.altalio.hearts;

import android.app.AlertDialog;
import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {
    private final AlertDialog dialog;
    final ShowHelpRunnable owner;

    DismissListener(ShowHelpRunnable owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.dialog.cancel();
    }
}
