/*
 * SceneManager.fadeInScene pairs this with the new scene's enter modifier; its b hook calls
 * b(true) on the held scene's engine scene, and a does nothing.
 */
package com.altalio.hearts.scene;

import org.andengine.c.c_2;

class SceneShowCallback implements org.andengine.c.a.f {
	private final HeartsScene scene;

	SceneShowCallback(HeartsScene scene) {
		this.scene = scene;
	}

	@Override
	public void b(org.andengine.d.h.f pModifier, c_2 pItem) {
		scene.getScene().b(true);
	}

	@Override
	public void a(org.andengine.d.h.f pModifier, c_2 pItem) {
	}
}
