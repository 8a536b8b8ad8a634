/*
 * Positive-button handler of the back-key exit dialog. It sets HeartsGame.state to -2, the value
 * the activity checks before opening settings, shows a new main menu, and posts a zero score when
 * TableScene.fromMenu is set.
 */
package com.altalio.hearts;

import android.content.DialogInterface;

import com.altalio.hearts.manager.ScoreManager;
import com.altalio.hearts.scene.TableScene;
import com.altalio.hearts.scene.MainMenuScene;
import com.altalio.hearts.scene.SceneManager;

class ExitOkListener implements DialogInterface.OnClickListener {

	final HeartsAndroidActivity activity;

	ExitOkListener(HeartsAndroidActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		HeartsGame.state = -2;
		SceneManager.switchToScene(new MainMenuScene());
		if (TableScene.fromMenu)
			ScoreManager.postScore(0);
	}
}
