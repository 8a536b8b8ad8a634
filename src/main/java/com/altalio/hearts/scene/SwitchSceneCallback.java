/*
 * SceneManager.switchToScene chains this after the old scene's exit modifier; its a hook unloads
 * the old scene and shows the new one.
 */
package com.altalio.hearts.scene;

import com.altalio.hearts.manager.AssetManager;

import org.andengine.c.c_2;

class SwitchSceneCallback implements org.andengine.c.a.f {
	private final HeartsScene scene;

	SwitchSceneCallback(HeartsScene scene) {
		this.scene = scene;
	}

	@Override
	public void b(org.andengine.d.h.f pModifier, c_2 pItem) {
	}

	@Override
	public void a(org.andengine.d.h.f pModifier, c_2 pItem) {
		// Unloading must come before setScene, while currentScene is still the old scene;
		// fadeInScene needs the scene that onCreate created, and restartScene then hands it to the
		// activity.
		SceneManager.unloadCurrentScene();
		AssetManager.disposeAll();
		SceneManager.setScene(scene);
		SceneManager.fadeInScene(scene);
		SceneManager.restartScene();
	}
}
