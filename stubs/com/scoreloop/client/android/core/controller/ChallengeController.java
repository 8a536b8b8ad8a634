// Stand-in for the online score service: submits a challenge game's score, kept in memory.
package com.scoreloop.client.android.core.controller;

import com.scoreloop.client.android.core.model.Score;
import com.scoreloop.client.android.core.model.Session;

public class ChallengeController extends RequestController {
	public static class Challenge {
		public final int stake;
		public final Score score;

		Challenge(int stake, Score score) {
			this.stake = stake;
			this.score = score;
		}

		@Override
		public String toString() {
			return stake + "-point challenge: " + score;
		}
	}

	private Challenge challenge;

	public ChallengeController(Session session, RequestControllerObserver observer) {
		super(session, observer);
	}

	/** Records the challenge and its score; a score without result fails. */
	public void submitChallengeScore(int stake, Score score) {
		if (score == null || score.getResult() == null) {
			answer(new RequestControllerException("challenge score has no result", 0));
			return;
		}
		challenge = new Challenge(stake, score);
		session.challenges.add(challenge);
		session.scores.add(score);
		answer(null);
	}

	public Challenge getChallenge() {
		return challenge;
	}
}
