/*
 * Runnable that ScoreManager.showTermsPrompt posts to the UI thread; it calls p.b().a with the
 * activity and a TermsCallback tied to this task and activity.
 */
package com.altalio.hearts.manager;

import com.scoreloop.client.android.ui.p;

import org.andengine.ui.activity.BaseGameActivity;

class TermsTask implements Runnable {
         private final BaseGameActivity activity;

        TermsTask(BaseGameActivity activity) {
             this.activity = activity;
        }

        public void run() {
            p.b().a(activity, new TermsCallback(this, activity));
        }
    }
