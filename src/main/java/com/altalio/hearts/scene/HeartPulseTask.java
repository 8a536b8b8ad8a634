/*
 * Holds a MainMenuScene and flips its heartButton when a is called; MainMenuScene.onCreate pairs
 * it with 1f.
 */
package com.altalio.hearts.scene;

class HeartPulseTask implements org.andengine.b.b.b.a {
	final MainMenuScene menuScene;
	
	HeartPulseTask(MainMenuScene menuScene)
	{
		super();
		this.menuScene = menuScene;
	}

	@Override
	public void a(final org.andengine.b.b.b.b pTimerHandler) {
		// Same action as HeartPulseDelayTask; only the 1f paired with it in MainMenuScene differs.
		this.menuScene.heartButton.flip();
	}
}
