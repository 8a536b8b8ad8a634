// Stand-in for the online score service: reads the session's stored scores, best first.
package com.scoreloop.client.android.core.controller;

import com.scoreloop.client.android.core.model.Score;
import com.scoreloop.client.android.core.model.Session;
import java.util.ArrayList;
import java.util.List;

public class ScoresController extends RequestController {
	public ScoresController(Session session, RequestControllerObserver observer) {
		super(session, observer);
	}

	public List<Score> getScores() {
		List<Score> list = new ArrayList<>(session.scores);
		list.sort((x, y) -> Double.compare(y.getResult(), x.getResult()));
		return list;
	}
}
