/*
 * Observer for a request that loads stored scores. It queues the callback in a.r, then either
 * calls a.z() at once or resubmits the scores one at a time. That submission chain is continued by
 * k and ends in a.z().
 */
package com.scoreloop.client.android.ui.a;

import com.scoreloop.client.android.core.controller.RequestController;
import com.scoreloop.client.android.core.controller.RequestControllerObserver;
import com.scoreloop.client.android.core.controller.ScoreController;
import com.scoreloop.client.android.core.controller.ScoresController;
import com.scoreloop.client.android.core.model.Score;

import java.util.List;
import java.util.ListIterator;

class j implements RequestControllerObserver {
    private final Runnable b;
    final f a;

    j(f owner, Runnable callback) {
        this.a = owner;
        b = callback;
    }

    /**
     * Failure goes on as if no scores were stored: the callback is queued and z runs.
     */
    @Override
    public void requestControllerDidFail(RequestController requestController, Exception exception) {
        if(b != null) {
            a.r.add(b);
        }
        a.z();
    }

    @Override
    public void requestControllerDidReceiveResponse(RequestController requestController) {
        // Responses from other controller types are ignored: the callback is not queued and a.z()
        // is not called.
        if(requestController instanceof ScoresController) {
            List<Score> list = ((ScoresController)requestController).getScores();
            if(b != null) {
                a.r.add(b);
            }
            if(list.size() == 0) {
                a.z();
            } else {
                ListIterator<Score> iter = list.listIterator();
                // The same iterator goes to k, so after this first next() call, k submits the
                // remaining scores through this controller.
                ScoreController controller = new ScoreController(a.b(),new k(this, iter));
                controller.submitScore(iter.next());
            }
        }
    }
}
