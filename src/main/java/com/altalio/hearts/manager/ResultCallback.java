/*
 * Callback registered by ScoreManager.init. It ignores both resultCode and exception, and only
 * when TableScene.fromMenu is set does it start the challenges screen and then the result overlay
 * from ScoreManager.hostActivity, so init must have set that activity first.
 */
package com.altalio.hearts.manager;

import android.content.Intent;

import com.altalio.hearts.scene.TableScene;
import com.scoreloop.client.android.ui.ChallengesScreenActivity;
import com.scoreloop.client.android.ui.ShowResultOverlayActivity;

class ResultCallback implements com.scoreloop.client.android.ui.c {
    @Override
	public void a(int resultCode, Exception exception) {
    	if (TableScene.fromMenu) {
			ScoreManager.hostActivity.startActivity(new Intent(ScoreManager.hostActivity.getApplicationContext(), ChallengesScreenActivity.class));
            Intent intent = new Intent(ScoreManager.hostActivity.getApplicationContext(), ShowResultOverlayActivity.class);
            ScoreManager.hostActivity.startActivity(intent);
    	}
    }
}
