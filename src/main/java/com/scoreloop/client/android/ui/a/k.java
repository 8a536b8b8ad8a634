/*
 * Continues a chain of score submissions over a shared iterator. Each response or failure submits
 * the next score through the same controller, and after the last one a.a.z() runs.
 */
package com.scoreloop.client.android.ui.a;

import android.util.Log;

import com.scoreloop.client.android.core.controller.RequestController;
import com.scoreloop.client.android.core.controller.RequestControllerObserver;
import com.scoreloop.client.android.core.controller.ScoreController;
import com.scoreloop.client.android.core.model.Score;

import java.util.ListIterator;

class k implements RequestControllerObserver {
    private final ListIterator<Score> b;
    final j a;

    k(j parent, ListIterator<Score> scoreIterator) {
        super();
        this.a = parent;
        this.b = scoreIterator;
    }

    @Override
    public void requestControllerDidFail(RequestController requestController, Exception exception) {
        // A failed submission is only logged; the chain moves on, so one bad score does not stop
        // the rest.
        Log.w("ScoreloopUI", "failed to submit localScore: " + exception);
        this.a((ScoreController)requestController);
    }

    @Override
    public void requestControllerDidReceiveResponse(RequestController requestController) {
        this.a((ScoreController)requestController);
    }

    private void a(ScoreController scoreController) {
        // For example, with three scores, j sends the first, this sends the second and third, and
        // the reply to the third calls z.
        if(this.b.hasNext()) {
            scoreController.submitScore(this.b.next());
        } else {
            a.a.z();
        }
    }
}
