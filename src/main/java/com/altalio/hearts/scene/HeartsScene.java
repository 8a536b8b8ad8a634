package com.altalio.hearts.scene;

public interface HeartsScene {

	org.andengine.c.b.e getChildScene();

	org.andengine.c.b.e getScene();

	void onPause();

	void onResume();

	/** Creates the modifier run on this scene before switching to another one */
	org.andengine.c.a.e getExitModifier();

	/** Create all required elements on this scene */
	void onCreate();

	/** Creates the modifier run on this scene when it is shown */
	org.andengine.c.a.e getEnterModifier();

}
