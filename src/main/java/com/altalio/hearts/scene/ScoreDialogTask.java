/*
 * Runnable that builds and shows the score alert, with a title, a message, the launcher icon and
 * an Ok button. MenuScene posts it to the UI thread.
 */
package com.altalio.hearts.scene;

import android.app.AlertDialog;

import com.altalio.hearts.R;

/**
 * Muestra la alerta de score de la partida
 * 
 */


class ScoreDialogTask implements Runnable {


    final MenuScene menuScene;

    ScoreDialogTask(MenuScene pMenuScene) {
        this.menuScene = pMenuScene;
    }

    public void run() {
        AlertDialog alertDialog = new AlertDialog.Builder(SceneManager.activity).create();
        alertDialog.setTitle(SceneManager.activity.getString(R.string.alert_score_title));
        alertDialog.setMessage(SceneManager.activity.getString(R.string.alert_score_text));
        // The listener receives this dialog, so its click cancels this same dialog.
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Ok", new DialogDismissListener(
                this, alertDialog));
        alertDialog.setIcon(R.drawable.ic_launcher);
        alertDialog.show();
    }
}
