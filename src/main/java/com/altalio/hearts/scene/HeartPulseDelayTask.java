/*
 * Holds a MainMenuScene and flips its heartButton when a is called; MainMenuScene.onCreate pairs
 * it with 1.5f.
 */
package com.altalio.hearts.scene;

class HeartPulseDelayTask implements org.andengine.b.b.b.a {
	final MainMenuScene menuScene;

	HeartPulseDelayTask(MainMenuScene menuScene)
	{
		super();
		this.menuScene = menuScene;
	}

	@Override
	public void a(final org.andengine.b.b.b.b pTimerHandler) {
		// Reaches heartButton directly, which is why that field is package-visible.
		this.menuScene.heartButton.flip();
	}
}
