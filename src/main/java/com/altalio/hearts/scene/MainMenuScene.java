/*
 * Main menu: onCreate builds a large heart FlipSprite, four buttons built off-screen at x
 * -screenWidth and given slide-in moves to evenly spaced spots, a contact button and a sound
 * button with a sound-off overlay. Touch handling flips the heart on press, and on release
 * dispatches by touched area: the heart opens MenuScene, others open help, stats, the settings
 * activity, the score entry screen, toggle sound or start an email. onCreate also hands
 * HeartPulseTask and HeartPulseDelayTask, with 1f and 1.5f, to the current scene; both call flip
 * on heartButton.
 */
package com.altalio.hearts.scene;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.MotionEvent;

import com.altalio.hearts.Ajustes;
import com.altalio.hearts.HeartsAndroidActivity;
import com.altalio.hearts.RateDialogHelper;
import com.altalio.hearts.manager.AssetManager;
import com.altalio.hearts.manager.ScoreManager;
import com.altalio.hearts.manager.SoundManager;
import com.altalio.hearts.sprites.FlipSprite;
import com.altalio.hearts.sprites.PressableSprite;

import org.andengine.c.c_2;
import org.andengine.c.d.a_2;

public class MainMenuScene implements HeartsScene, org.andengine.c.b.b {

	/**
	 * Package-visible so HeartPulseTask and HeartPulseDelayTask can call flip on it.
	 */
	FlipSprite heartButton;

	private PressableSprite settingsButton;
	private PressableSprite rulesButton;
	private PressableSprite statsButton;
	private PressableSprite scoreloopButton;
	private org.andengine.c.b.e scene;
	private PressableSprite contactButton;
	private PressableSprite soundButton;
	/**
	 * Built at the same spot and size as soundButton; updateSoundIcon drives it.
	 */
	private a_2 soundOffSprite;

    /**
     * Passes true to soundOffSprite.b exactly when sound is off; called once in onCreate and after
     * every toggle, so it follows SoundManager.
     */
    private void updateSoundIcon() {
        soundOffSprite.b(!SoundManager.isSoundEnabled());
    }

	@Override
	public org.andengine.c.b.e getChildScene() {
		return null;
	}

	/** Slide from left to position */
	public void slideInButton(final a_2 button, final int x, final int y) {
		// Starts from -screenWidth, the x every menu button is built at, then x, with y passed
		// twice and a 1.5 second duration.
		button.a(new org.andengine.c.a.g(1.5F,
				-HeartsAndroidActivity.screenWidth, x, y, y, org.andengine.d.h.a.l.a()));
	}

    @Override
    public boolean a(final org.andengine.input.a.a_2 pSceneTouchEvent,
            final org.andengine.c.b.d pTouchArea, final float pTouchAreaLocalX,
            final float pTouchAreaLocalY) {

        // ACTION_DOWN only flips the heart; ACTION_UP or ACTION_CANCEL flips it again and acts on
        // the touched area. The heart is matched through getSprite(), the other buttons directly.
        switch (pSceneTouchEvent.e()) {
		case MotionEvent.ACTION_DOWN:
			if (pTouchArea.equals(heartButton.getSprite()))
				heartButton.flip();
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (pTouchArea.equals(heartButton.getSprite())) {
				heartButton.flip();
				SceneManager.switchToScene(new MenuScene());
			} else if (pTouchArea.equals(rulesButton)) {
				SceneManager.switchToScene(new HelpScene());
			} else if (pTouchArea.equals(statsButton)) {
				SceneManager.switchToScene(new StatsScene());
			} else if (pTouchArea.equals(settingsButton)) {
				SceneManager.openActivity(Ajustes.class);
			} else if (pTouchArea.equals(scoreloopButton)) {
				ScoreManager.showEntryScreen(SceneManager.activity);
			} else if (pTouchArea.equals(soundButton)) {
				// toggleSound runs first so updateSoundIcon reads the new state.
				SoundManager.toggleSound();
				updateSoundIcon();
			} else if (pTouchArea.equals(contactButton)) {
				final Intent emailIntent = new Intent(
						android.content.Intent.ACTION_SEND);
				emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
						new String[] { "contact@app.example" });
				// the mail subject
				emailIntent .putExtra(android.content.Intent.EXTRA_SUBJECT,
						"Hearts Deluxe");
				emailIntent.setType("plain/text");
				try {
					// If no app handles ACTION_SEND, startActivity throws
					// ActivityNotFoundException, which is caught, so the tap only plays the click.
					SceneManager.activity.startActivity(emailIntent);
				} catch (ActivityNotFoundException ex) {
				}
			}
			// Plays on every up or cancel, even when no button matched.
			SoundManager.playSound("snd_click4.mp3");
			break;

		default:
			break;
		}

		return false;
	}
	
	@Override
	public org.andengine.c.b.e getScene() {
		return scene;
	}

	@Override
	public void onPause() {
	}

	@Override
	public void onResume() {
	}

	public org.andengine.c.a.g createMoveModifier() {
		// The enter move runs over 0.5 seconds, from the scene's current y down to 0, with x
		// staying at 0.
		return new org.andengine.c.a.g(0.5F, 0, 0,
				getScene().n(), 0, org.andengine.d.h.a.b.a());
	}

	@Override
	public org.andengine.c.a.e getExitModifier() {
		// The exit move slides the scene one screen width to the left over 0.5 seconds, keeping y
		// fixed.
		return new org.andengine.c.a.g(0.5F, 0,
				-HeartsAndroidActivity.screenWidth,
				getScene().n(),
				getScene().n(),
				org.andengine.d.h.a.b.a());
	}

	/**
	 * scene is assigned first because getCurrentScene below reaches it through
	 * SceneManager.currentScene, which setScene points at this object before calling onCreate.
	 */
	@Override
	public void onCreate() {
		// Init Scene and background
		scene = new org.andengine.c.b.e();
		scene.a(this);
		scene.a(SceneManager.createBackgroundScene());

		// Creates button objects
		int x = HeartsAndroidActivity.screenWidth / 2 - 128;
		// The 256-square heart is centred horizontally and sits 64 above centre: on 480x800, x 112
		// and y 208.
		int y = HeartsAndroidActivity.screenHeight / 2 - 128 - 64;
        heartButton = new FlipSprite(x, y, 256, 256, "heart_transparente.png",
                "heart_transparente_pressed.png", "", scene);

		// The button row is 258 above the bottom: y 542 on an 800-high screen.
		y = HeartsAndroidActivity.screenHeight - 128 - 128 - 2;
		// Buttons
		settingsButton = new PressableSprite(-HeartsAndroidActivity.screenWidth, y, 86, 86,
                "btn_settings_big.png", scene);
		settingsButton.setEnabled(false);
		rulesButton = new PressableSprite(-HeartsAndroidActivity.screenWidth, y, 86, 86,
                "btn_rules.png", scene);
		statsButton = new PressableSprite(-HeartsAndroidActivity.screenWidth, y, 86, 86,
                "btn_stats.png", scene);
		scoreloopButton = new PressableSprite(-HeartsAndroidActivity.screenWidth, y, 86, 86,
                "btn_scoreloop.png", scene);
		settingsButton.setEnabled(true);

        // Contact
        contactButton = new PressableSprite(20, 20, 60, 60, "contact_us.png", scene);

		// Sound button
        soundButton = new PressableSprite(HeartsAndroidActivity.screenWidth - 80, 20, 60, 60,
                "btn_sound_on.png", scene);
        soundOffSprite = AssetManager.createSprite(HeartsAndroidActivity.screenWidth - 80, 20,
                60, 60, "btn_sound_off.png");
		scene.b((c_2) soundOffSprite);
        updateSoundIcon();

		// Show main buttons with animation
		int menuWidth = HeartsAndroidActivity.screenWidth * 3 / 4 + 86;
		// Four 86-wide buttons a quarter screen apart span 3/4 of the screen plus 86, and this
		// margin centres that row. At width 480: menuWidth 446, margin 17, targets 17, 137, 257
		// and 377.
		int allButtonSlidesX = (HeartsAndroidActivity.screenWidth - menuWidth) / 2;
		slideInButton(settingsButton, 0 + allButtonSlidesX, y);
		slideInButton(rulesButton, HeartsAndroidActivity.screenWidth / 4
				+ allButtonSlidesX, y);
		slideInButton(statsButton, HeartsAndroidActivity.screenWidth / 2
				+ allButtonSlidesX, y);
		slideInButton(scoreloopButton, allButtonSlidesX
				+ HeartsAndroidActivity.screenWidth * 3 / 4, y);
		 RateDialogHelper.checkRateDialog(SceneManager.activity);
		// Pulse the heart after 1 s and again after 1.5 s
		SceneManager.getCurrentScene().a(new org.andengine.b.b.b.b(1f, new HeartPulseTask(this)));
		SceneManager.getCurrentScene().a(new org.andengine.b.b.b.b(1.5f, new HeartPulseDelayTask(this)));

	}

	@Override
	public org.andengine.c.a.e getEnterModifier() {
		return createMoveModifier();
	}

}
