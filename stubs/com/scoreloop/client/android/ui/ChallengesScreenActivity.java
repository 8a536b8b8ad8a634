// Stand-in for the online score service: the challenges screen, past challenges and a start button.
package com.scoreloop.client.android.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.scoreloop.client.android.core.controller.ChallengeController;

public class ChallengesScreenActivity extends Activity {
	public static final int STAKE = 100;
	public LinearLayout list;
	/** Starts a 100-point challenge game and closes the screen. */
	public Button startButton;

	@Override
	protected void onCreate(Bundle state) {
		super.onCreate(state);
		list = new LinearLayout(this);
		list.setOrientation(LinearLayout.VERTICAL);
		startButton = new Button(this);
		startButton.setText("Start " + STAKE + "-point challenge");
		startButton.setOnClickListener(v -> {
			if (p.manager != null) p.manager.startChallenge(STAKE);
			finish();
		});
		list.addView(startButton);
		if (p.manager != null) {
			for (ChallengeController.Challenge ch : p.manager.b().challenges) {
				TextView row = new TextView(this);
				row.setText(ch.toString());
				list.addView(row);
			}
		}
		setContentView(list);
	}
}
