/*
 * Checks the state right after launch. The main menu shows the heart and its four small buttons on
 * one row. The game is idle at state -2 with speed factor 1.5 and hints on, and sound is enabled.
 * The content view holds activity.k first and the ad view second.
 */
package com.altalio.hearts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.altalio.hearts.scene.MainMenuScene;

import org.junit.Test;

/** The app starts on the main menu with its settings, sounds and services loaded. */
public class StartTest extends AppTest {
    @Test
    public void startsOnTheMainMenu() {
        assertTrue(scene() instanceof MainMenuScene);
        for (String button : new String[] {"btn_settings_big.png", "btn_rules.png", "btn_stats.png", "btn_scoreloop.png"}) {
            // All four buttons must sit at exactly y 542 (delta 0); the button name is the failure
            // message.
            assertEquals(button, 542, find(button)[1], 0);
        }
        assertNotNull(find("heart_transparente.png"));
        assertEquals(-2, HeartsGame.state);
        // 1.5 goes with the default speed, which ScreensTest shows as Medium.
        assertEquals(1.5f, HeartsGame.speedFactor, 0);
        assertTrue(HeartsGame.hintsEnabled);
        assertTrue(com.altalio.hearts.manager.SoundManager.isSoundEnabled());
        assertNotNull(scores().startObserver);
        assertNotNull(scores().filter);
        // The two views are children of the first child of the content frame, not of the frame
        // itself.
        ViewGroup content = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(content.getChildAt(0) == activity.k);
        assertTrue(content.getChildAt(1) == HeartsAndroidActivity.adView);
    }
}
