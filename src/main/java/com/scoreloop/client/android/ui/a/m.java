/*
 * Observer for a score submission that writes a status code into a.j_2 and reports it to a.m_2
 * when one is set.
 */
package com.scoreloop.client.android.ui.a;

import com.scoreloop.client.android.core.controller.RequestController;
import com.scoreloop.client.android.core.controller.RequestControllerObserver;
import com.scoreloop.client.android.core.controller.ScoreController;
import com.scoreloop.client.android.core.model.ScoreSubmitException;

class m implements RequestControllerObserver {
    final f a;

    m(f owner) {
        this.a = owner;
    }

    @Override
    public void requestControllerDidFail(RequestController requestController, Exception exception) {
        // ScoreSubmitException gives 2 and any other failure gives 4; 2 is also the success code
        // when the score is to be kept locally.
        a.j_2 = (exception instanceof ScoreSubmitException)?2:4;
        if(a.m_2 != null) {
            a.m_2.a(a.j_2, exception);
        }
    }

    @Override
    public void requestControllerDidReceiveResponse(RequestController requestController) {
        if(requestController instanceof ScoreController) {
            ScoreController scoreController = (ScoreController)requestController;
            // The returned score is stored before the local check, so a.i_2 is set for both codes
            // 1 and 2.
            a.i_2 = scoreController.getScore();
            if(scoreController.shouldSubmitScoreLocally()) {
                a.j_2 = 2;
            } else {
                a.j_2 = 1;
            }
            if(a.m_2 != null) {
                a.m_2.a(a.j_2, null);
            }
        }
    }
}
