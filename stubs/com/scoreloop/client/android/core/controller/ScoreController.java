// Stand-in for the online score service: submits a score into the session's in-memory list.
package com.scoreloop.client.android.core.controller;

import com.scoreloop.client.android.core.model.Score;
import com.scoreloop.client.android.core.model.ScoreSubmitException;
import com.scoreloop.client.android.core.model.Session;
import com.scoreloop.client.android.core.model.TermsOfService;

public class ScoreController extends RequestController {
	private Score score;
	private boolean local;

	public ScoreController(Session session, RequestControllerObserver observer) {
		super(session, observer);
	}

	/** Stores the score; a score without result fails. Kept "locally" while terms are not accepted. */
	public void submitScore(Score s) {
		score = s;
		if (s == null || s.getResult() == null) {
			answer(new ScoreSubmitException("score has no result"));
			return;
		}
		local = session.getUsersTermsOfService().getStatus() != TermsOfService.Status.ACCEPTED;
		session.scores.add(s);
		answer(null);
	}

	public Score getScore() {
		return score;
	}

	public boolean shouldSubmitScoreLocally() {
		return local;
	}
}
