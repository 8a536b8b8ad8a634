/*
 * Keeps the app reference and answers true whenever a() is called.
 */
package com.altalio.hearts;

class AchievementFilter implements com.scoreloop.client.android.ui.a_2 {
	final MyApp app;

	AchievementFilter(MyApp app) {
		this.app = app;
	}

	@Override
	public boolean a() {
		return true;
	}
}
