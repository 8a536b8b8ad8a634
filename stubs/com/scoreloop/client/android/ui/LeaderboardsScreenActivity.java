// Stand-in for the online score service: the leaderboard screen, one TextView per stored score.
package com.scoreloop.client.android.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.scoreloop.client.android.core.controller.ScoresController;
import com.scoreloop.client.android.core.model.Score;

public class LeaderboardsScreenActivity extends Activity {
	/** One TextView per score, best first ("1. 42"). */
	public LinearLayout list;

	@Override
	protected void onCreate(Bundle state) {
		super.onCreate(state);
		list = new LinearLayout(this);
		list.setOrientation(LinearLayout.VERTICAL);
		if (p.manager != null) {
			int rank = 0;
			for (Score s : new ScoresController(p.manager.b(), null).getScores()) {
				TextView row = new TextView(this);
				row.setText(++rank + ". " + s);
				list.addView(row);
			}
		}
		setContentView(list);
	}
}
