// Stand-in for the online score service: the session (this device only) holding terms, scores and challenges.
package com.scoreloop.client.android.core.model;

import com.scoreloop.client.android.core.controller.ChallengeController;
import java.util.ArrayList;
import java.util.List;

public class Session {
	private final TermsOfService terms = new TermsOfService();
	/** Every score received, in order of arrival. */
	public final List<Score> scores = new ArrayList<>();
	public final List<ChallengeController.Challenge> challenges = new ArrayList<>();

	public TermsOfService getUsersTermsOfService() {
		return terms;
	}
}
