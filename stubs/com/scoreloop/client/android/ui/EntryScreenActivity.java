// Stand-in for the online score service: the entry screen, a plain view built in code.
package com.scoreloop.client.android.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class EntryScreenActivity extends Activity {
	public TextView text;

	@Override
	protected void onCreate(Bundle state) {
		super.onCreate(state);
		text = new TextView(this);
		text.setText(p.manager == null ? "Score service not started"
				: "Scores: " + p.manager.b().scores.size() + "\nAwards: " + p.manager.awards.size());
		setContentView(text);
	}
}
