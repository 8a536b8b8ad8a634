/*
 * Runnable posted by ScoreManager.refreshUser; it calls p.b().a with null, and the Continuation
 * cast picks that overload.
 */
package com.altalio.hearts.manager;

import com.scoreloop.client.android.core.model.Continuation;
import com.scoreloop.client.android.ui.p;

class RefreshUserTask implements Runnable {
        RefreshUserTask() {
        }

        public void run() {
        	p.b().a((Continuation) null);
        }
    }
