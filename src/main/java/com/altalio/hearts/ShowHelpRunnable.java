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
        // Format arguments in order: max points, the count passed at construction, then the
        // pending points.
        dialog.setMessage(String.format(SceneManager.activity.getString(R.string.sl_help_alert_message), new Object[]{Integer.valueOf(ScoreManager.getMaxPoints()), Integer.valueOf(this.count), Integer.valueOf(ScoreManager.pendingPoints)}));
        // -1 is the positive button slot of AlertDialog.
        dialog.setButton(-1, "Ok", new DismissListener(this, dialog));
        dialog.setIcon(R.drawable.ic_launcher);
        dialog.show();
    }
}
