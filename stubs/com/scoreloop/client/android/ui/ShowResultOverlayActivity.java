// Stand-in for the online score service: the overlay showing the last submission result.
package com.scoreloop.client.android.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class ShowResultOverlayActivity extends Activity {
	private static final String[] STATES = { "No result", "Score submitted", "Score kept locally",
			"Challenge submitted", "Submission failed", "Challenge refused" };
	public TextView result;

	@Override
	protected void onCreate(Bundle state) {
		super.onCreate(state);
		result = new TextView(this);
		String s = STATES[0];
		if (p.manager != null && p.manager.j_2 > 0 && p.manager.j_2 < STATES.length) {
			s = STATES[p.manager.j_2] + (p.manager.i_2 != null ? ": " + p.manager.i_2 : "");
		}
		result.setText(s);
		result.setOnClickListener(v -> finish());
		setContentView(result);
	}
}
