/*
 * Builds and shows an alert dialog with the help title and a message formatted from the maximum
 * points, the count given at construction and ScoreManager's pending points, in that order, so the
 * message resource must take three arguments in that sequence. Its single button carries a
 * DismissListener that cancels this same dialog.
 */
package com.altalio.hearts;

import android.app.AlertDialog;

import com.altalio.hearts.manager.ScoreManager;
import com.altalio.hearts.scene.SceneManager;

class ShowHelpRunnable implements Runnable {
    private final int count;
    final HeartsGame owner;

    ShowHelpRunnable(HeartsGame owner, int count) {
        this.owner = owner;
        this.count = count;
    }

    @Override
    public void run() {
        AlertDialog dialog = new AlertDialog.Builder(SceneManager.activity).create();
        dialog.setTitle(SceneManager.activity.getString(R.string.sl_help_alert_title));
        dialog.setMessage(String.format(SceneManager.activity.getString(R.string.sl_help_alert_message), ScoreManager.getMaxPoints(), this.count, ScoreManager.pendingPoints));
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "Ok", new DismissListener(this, dialog));
        dialog.setIcon(R.drawable.ic_launcher);
        dialog.show();
    }
}
