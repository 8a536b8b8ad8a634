/*
 * Observer for a challenge request made with a stored score. It writes a status code into a.j_2;
 * on success it also keeps the score in a.i_2 and the challenge in a.h_2. It then notifies a.m_2
 * if one is set.
 */
package com.scoreloop.client.android.ui.a;

import com.scoreloop.client.android.core.controller.ChallengeController;
import com.scoreloop.client.android.core.controller.RequestController;
import com.scoreloop.client.android.core.controller.RequestControllerException;
import com.scoreloop.client.android.core.controller.RequestControllerObserver;
import com.scoreloop.client.android.core.model.Score;

class l implements RequestControllerObserver {
    private final Score b;
    final f a;

    l(f owner, Score score) {
        this.a = owner;
        this.b = score;
    }

    @Override
    public void requestControllerDidFail(RequestController requestController, Exception exception) {
        // Detail 24 gives status 5, and any other failure gives 4.
        if((exception instanceof RequestControllerException) && ((RequestControllerException)exception).hasDetail(24)) {
            a.j_2 = 5;
        } else {
            a.j_2 = 4;
        }
        if(a.m_2 != null) {
            a.m_2.a(a.j_2, exception);
        }
    }

    @Override
    public void requestControllerDidReceiveResponse(RequestController requestController) {
        // Responses from other controller types change nothing and notify no one.
        if(requestController instanceof ChallengeController) {
            ChallengeController challengeController = (ChallengeController)requestController;
            // All three fields are set before a.m_2 is called, so the listener can read them.
            a.j_2 = 3;
            a.i_2 = this.b;
            a.h_2 = challengeController.getChallenge();
            if(a.m_2 != null) {
                a.m_2.a(a.j_2, null);
            }
        }
    }
}
