/*
 * Whenever a(points) is called, the points are ignored and a new TableScene(true) replaces the
 * current scene.
 */
package com.altalio.hearts;

import com.altalio.hearts.scene.TableScene;
import com.altalio.hearts.scene.SceneManager;
import com.scoreloop.client.android.ui.d;

class ScoreloopCallback implements d {
	final MyApp app;

	ScoreloopCallback(MyApp app) {
		this.app = app;
	}

	@Override
	public void a(Integer points) {
		SceneManager.switchToScene(new TableScene(true));
	}
}
