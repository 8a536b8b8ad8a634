/*
 * Runnable that ScoreManager.showToast queues on the UI thread to show a view it has already built
 * as a Toast. The toast sits at the top of the screen with a y offset of -10 and uses the given
 * duration, which callers pass as a Toast length constant.
 */
package com.altalio.hearts.manager;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import org.andengine.ui.activity.BaseGameActivity;

class ToastTask implements Runnable {
    private final int duration;
    private final View view;
    private final BaseGameActivity activity;

    ToastTask(BaseGameActivity activity, int duration, View view) {
        this.activity = activity;
        this.duration = duration;
        this.view = view;
    }

    public void run() {
        Toast toast = new Toast(activity.getApplicationContext());
        toast.setDuration(duration);
        toast.setView(view);
        toast.setGravity(Gravity.TOP, 0, -10);
        toast.show();
    }
}
