/*
 * Runnable posted by ScoreManager.postScore; it boxes the int points as a Double and passes it
 * with a null second argument to p.b().a.
 */
package com.altalio.hearts.manager;

import com.scoreloop.client.android.ui.p;

class PostScoreTask implements Runnable {
        private final int postedPoints;

        PostScoreTask(int points) {
            postedPoints = points;
        }

        public void run() {
            p.b().a(Double.valueOf(postedPoints), null);
        }
    }
