/*
 * Builds the main menu scene and responds to touches on its buttons: quick play, online
 * challenges, a sound toggle, a score dialog and a contact e-mail. onCreate must run first,
 * because it creates the scene and every button that getScene, the handler a and the modifiers
 * use. The handler acts only on release or cancel, and then plays a click sound.
 */
package com.altalio.hearts.scene;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.MotionEvent;

import com.altalio.hearts.HeartsAndroidActivity;
import com.altalio.hearts.R;
import com.altalio.hearts.manager.AssetManager;
import com.altalio.hearts.manager.ScoreManager;
import com.altalio.hearts.manager.SoundManager;
import com.altalio.hearts.sprites.PressableSprite;

import org.andengine.c.c_2;
import org.andengine.c.d.a_2;
import org.andengine.c.e.b_2;

public class MenuScene implements HeartsScene, org.andengine.c.b.b {

    /**
     * Package-visible, so StatsScene plays the same click sound.
     */
    static final String SND_CLICK = "snd_click4.mp3";
    private PressableSprite onlineButton;
    private PressableSprite quickPlayButton;
    private PressableSprite soundOnButton;
    /**
     * Not pressable. It sits at the same position and size as the sound-on button and is attached
     * to the scene after it.
     */
    private a_2 soundOffButton;
    private PressableSprite contactButton;
    private PressableSprite scoreButton;

    private org.andengine.c.b.e scene;

    /**
     * Passes the negated sound setting to the off sprite. It is called once at creation and again
     * after each toggle.
     */
    private void updateSoundButton() {
        soundOffButton.b(!SoundManager.isSoundEnabled());
    }

    @Override
    public org.andengine.c.b.e getChildScene() {
        return null;
    }

    @Override
    public boolean a(org.andengine.input.a.a_2 touchEvent, org.andengine.c.b.d pTouchArea,
            float pTouchAreaLocalX, float pTouchAreaLocalY) {

        // Stays false on every path, so this handler never reports a touch as consumed.
        boolean eventHandled = false;
        switch (touchEvent.e()) {
        // Only release or cancel triggers an action, so pressing and holding does nothing. The
        // click sound follows any such event, even when no button matches.
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:

            if (pTouchArea.equals(quickPlayButton)) {
                SceneManager.switchToScene(new TableScene());
                ScoreManager.checkTermsOfService();
            } else if (pTouchArea.equals(onlineButton)) {
                ScoreManager.showChallenges(SceneManager.activity);
            } else if (pTouchArea.equals(soundOnButton)) {
                SoundManager.toggleSound();
                updateSoundButton();
            } else if (pTouchArea.equals(scoreButton)) {
                // The dialog task is posted with runOnUiThread, where Android dialogs are built.
                SceneManager.activity.runOnUiThread(new ScoreDialogTask(this));
            } else if (pTouchArea.equals(contactButton)) {
                // Asks Android to start an app for ACTION_SEND, with the support address and a
                // fixed subject. If no app can handle it, the ActivityNotFoundException is caught
                // and nothing happens.
                Intent i = new Intent(Intent.ACTION_SEND);
                i.putExtra(Intent.EXTRA_EMAIL, new String[] { "support@hearts.example" });
                i.putExtra(Intent.EXTRA_SUBJECT, "Hearts Deluxe");
                i.setType("plain/text");
                try {
                    SceneManager.activity.startActivity(i);
                } catch (ActivityNotFoundException ex) {

                }
            }

            SoundManager.playSound(SND_CLICK);
            break;
        default:
            break;
        }
        return eventHandled;
    }

    @Override
    public org.andengine.c.b.e getScene() {
        return scene;
    }

    @Override
    public void onCreate() {
        scene = new org.andengine.c.b.e();
        scene.a(this);

        scene.a(SceneManager.createBackgroundScene());

        // Create menu buttons
        int posXButton = HeartsAndroidActivity.screenWidth / 2 - 187;
        // The x value is half the screen width minus 187, so the 375-wide button centres. For
        // example, a screen 1080 wide gives x 353, and the button spans 353 to 728.
        quickPlayButton = new PressableSprite(posXButton, 200, 375, 118, "btn_quick_play.png", scene);

        onlineButton = new PressableSprite(posXButton, 400, 375, 118, "btn_online.png", scene);

        // The sound buttons sit 80 from the right edge, so a 60-wide button leaves a 20 margin,
        // like the contact button on the left.
        posXButton = HeartsAndroidActivity.screenWidth - 80;

        int buttonSize = 60;
        contactButton = new PressableSprite(20, 20, buttonSize,
                buttonSize, "contact_us.png", scene);

        soundOnButton = new PressableSprite(posXButton, 20, buttonSize, buttonSize,
                "btn_sound_on.png", scene);

        soundOffButton = AssetManager.createSprite(posXButton, 20, buttonSize, buttonSize,
                "btn_sound_off.png");
        scene.b((c_2) soundOffButton);
        updateSoundButton();

        // Highscore
        b_2 highscoreLabel = AssetManager.createText(0, 0, AssetManager.getMediumFont(),
                SceneManager.activity.getString(R.string.alert_score_title), org.andengine.d.d.a.a);
        // The x value is half the screen width minus half of D(), the same formula the score
        // button uses at y 640.
        highscoreLabel.a_(
                HeartsAndroidActivity.screenWidth / 2 - highscoreLabel.D() / 2, 580);
        scene.b(highscoreLabel);

        scoreButton = new PressableSprite(0, 0, 124, 80, "scoreloop_icon.png", scene);

        scoreButton.g(80, 52);
        scoreButton.d(0.9f);
        scoreButton.a_(HeartsAndroidActivity.screenWidth / 2 - scoreButton.D()
                / 2, 640);

        // The terms check runs when the menu is created, as well as when quick play is tapped.
        ScoreManager.checkTermsOfService();
    }

    @Override
    public org.andengine.c.a.e getExitModifier() {

        // Slides out one screen width to the left; y stays fixed.
        return new org.andengine.c.a.g(0.5f, 0, -HeartsAndroidActivity.screenWidth, getScene()
                .n(), getScene().n(), org.andengine.d.h.a.b.a());
    }

    public org.andengine.c.a.g createMoveModifier() {
        // Enter animation: slides to x 0 while y goes from the current value to 0.
        return new org.andengine.c.a.g(0.5f, 0, 0.0f, getScene().n(), 0,
                org.andengine.d.h.a.b.a());
    }

    @Override
    public org.andengine.c.a.e getEnterModifier() {
        return createMoveModifier();
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

}
