package com.altalio.hearts.scene;

import android.content.Intent;

import com.altalio.hearts.Ajustes;
import com.altalio.hearts.HeartsAndroidActivity;
import com.altalio.hearts.manager.AssetManager;

import org.andengine.c.a_2;
import org.andengine.c.e.b_2;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * SceneManager.java
 * Manages all AndEngine scenes for the game
 */

public class SceneManager {

	// ===========================================================
	// Static fields
	// ===========================================================
	// Current scene reference
	public static HeartsScene currentScene;

	// Activity reference
	public static BaseGameActivity activity;

	// ===========================================================
	// public methods
	// ===========================================================

	/** Restart current scene */
	public static void restartScene() {
		// Shows the current scene on the engine, after first calling its onResume.
		changeScene(currentScene);
	}

	/** Initialize activity references and set resource paths */
	public static void initialize(BaseGameActivity activity) {
		// Asset base paths must be set before any graphics, fonts or sounds are loaded.
		SceneManager.activity = activity;
		// Resources location
        org.andengine.opengl.c.a.a.b.a("gfx/");
        org.andengine.opengl.a.b.a("font/");
		org.andengine.a.c.b.a("mfx/");
	}

	public static void openActivity(Class aClass) {
		activity.startActivity(new Intent(
				activity.getApplicationContext(), aClass));
	}	

	/** Recursively disposes the children of the given entity */
	public static synchronized void disposeEntities(a_2 entity) {
		for (int i = 0; i < entity.p(); i++) {
			if (entity.c(i) instanceof org.andengine.c.d.a_2) {
				disposeEntities((org.andengine.c.d.a_2) entity.c(i));
				// Children already disposed are skipped, so calling this twice does not dispose
				// them twice.
				if (!((org.andengine.c.d.a_2) entity.c(i)).i()) {
					((org.andengine.c.d.a_2) entity.c(i)).K().a()
							.g();

					((org.andengine.c.d.a_2) entity.c(i)).u();
					((org.andengine.c.d.a_2) entity.c(i)).t();
					((org.andengine.c.d.a_2) entity.c(i)).C();
					((org.andengine.c.d.a_2) entity.c(i)).q();
				}
			} else if (entity.c(i) instanceof b_2) {
				if (!((b_2) entity.c(i)).i()) {
					((b_2) entity.c(i)).u();
					((b_2) entity.c(i)).t();
					((b_2) entity.c(i)).C();
					((b_2) entity.c(i)).q();
				}
			} else if (entity.c(i) instanceof a_2) {
				disposeEntities((a_2) entity
						.c(i));
				if (!((a_2) entity.c(i)).i()) {
					((a_2) entity
							.c(i)).u();
					((a_2) entity
							.c(i)).t();
					((a_2) entity
							.c(i)).C();
					((a_2) entity
							.c(i)).q();
				}
			}

		}
		// The entity itself is disposed last, after all its children.
		if (!entity.i())
			entity.C();
	}

	public static org.andengine.c.b.e getCurrentScene() {
		return currentScene.getScene();
	}

	// ===========================================================
	// Set scene
	// ===========================================================

	// Set current scene and create its elements
	public static void setScene(HeartsScene newScene) {
		// Update current scene reference
		currentScene = newScene;
		// onCreate builds the scene object, so getScene returns null until setScene has run.
		currentScene.onCreate();

	}

	public static void changeScene(HeartsScene newScene) {
		currentScene.onResume();
		// The argument's own onResume is never called; resume is called on currentScene and the
		// argument's scene is set on the engine.
		activity.l()
				.a(newScene.getScene());
	}

	// ===========================================================
	// Unload scene
	// ===========================================================

	/** Deletes and dispose current scene */
	protected static synchronized void unloadCurrentScene() {

        // Does nothing when no scene is set or the scene was never created.
        if (SceneManager.currentScene != null) {
            if (SceneManager.currentScene.getScene() != null) {
                SceneManager.disposeEntities(SceneManager.currentScene.getScene());

                SceneManager.currentScene.getScene().b();

                SceneManager.currentScene.getScene().r();

                SceneManager.currentScene.getScene().a();

                SceneManager.currentScene.getScene().q();

                SceneManager.currentScene.getScene().c();
                SceneManager.currentScene.getScene().t();
                SceneManager.currentScene.getChildScene();
            }
        }
		// Runs a collection after unloading to free the released objects.
		System.gc();
	}

	// ===========================================================
	// Set and show scene transitions
	// ===========================================================

	/** Currentscene fadeout effect, and set new scene */
	public static void switchToScene(HeartsScene newScene) {
		
		// Append SwitchSceneCallback modifier and then set the new scene on it
		org.andengine.c.a.h transition = new org.andengine.c.a.h(
				
			new SwitchSceneCallback(newScene), 
			currentScene.getExitModifier());
		
		// The old scene's exit modifier runs first; SwitchSceneCallback then swaps scenes when it
		// finishes.
		currentScene.getScene().a(transition);
	}

    /** Pause current scene */
    public static void pauseCurrentScene() {
        if (currentScene != null)
            currentScene.onPause();
    }

    /** Show transition on the new scene */
	protected static void fadeInScene(HeartsScene scene) {

		// Run the current scene's enter modifier on the new scene and show it
		org.andengine.c.a.h transition = new org.andengine.c.a.h(
			new SceneShowCallback(
				scene), 
			currentScene.getEnterModifier());
		
		// This runs after setScene, so currentScene is already the new scene and its own enter
		// modifier is applied to itself.
		scene.getScene().a(transition);
	}

    /** Resume current scene */
    public static void resumeCurrentScene() {
        if (currentScene != null)
            currentScene.onResume();
    }

	// ===========================================================
	// onDestroy methods
	// ===========================================================

	/** Releases current scene and fonts */
	public static void releaseAll() {
		unloadCurrentScene();
		AssetManager.releaseFonts();
	}

	/** Quit game */
	public static void exitGame() {
		SceneManager.releaseAll();
		// Resources are released even when no activity was set.
		if (SceneManager.activity != null)
			SceneManager.activity.finish();
	}

	/** Background scene with differnt background image selection */
	public static org.andengine.c.b.a.c createBackgroundScene() {

        // Returning the background Scene
		org.andengine.c.b.a.d backgroundScene = AssetManager
				.createTiledSprite(
						HeartsAndroidActivity.screenWidth,
						HeartsAndroidActivity.screenHeight,
						"gfx/"
								+ Ajustes
										.getBackground() + ".png");
		// Creates background

		int backgroundWidth = 480;
		// The light background is at least 480x800 and grows to cover larger screens; e.g.
		// 720x1280 gives 720x1280.
		int backgroundHeight = 800;
        // Background covers at least 480x800 or the whole screen
		if (HeartsAndroidActivity.screenWidth > 480) {
            backgroundWidth = HeartsAndroidActivity.screenWidth;
		}
        if (HeartsAndroidActivity.screenHeight > 800) {
            backgroundHeight = HeartsAndroidActivity.screenHeight;
		}
		org.andengine.c.d.a_2 background = AssetManager.createSprite(0,
				0, backgroundWidth, backgroundHeight, "bg_light.png");
		background.g(backgroundWidth,
				backgroundHeight);

		backgroundScene.b().b(background);

		return backgroundScene;
	}

	public static void setBackgroundScene() {
		currentScene.getScene()
				.a(createBackgroundScene());
	}

}
