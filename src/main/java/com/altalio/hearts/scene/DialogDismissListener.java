/*
 * Click handler for the score dialog's button: any click cancels the AlertDialog given to the
 * constructor, whatever the clicked interface or button index.
 */
package com.altalio.hearts.scene;

import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Listener para cerrar alerta
 * 
 */


class DialogDismissListener implements DialogInterface.OnClickListener {

    private final AlertDialog dialog;
    final ScoreDialogTask task;

    DialogDismissListener(ScoreDialogTask pScoreDialogTask, final AlertDialog pAlertDialog) {
        this.task = pScoreDialogTask;
        this.dialog = pAlertDialog;
    }

    public void onClick(final DialogInterface dialogInterface, final int i) {
        dialog.cancel();
    }
}
