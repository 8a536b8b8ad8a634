/*
 * Checks the game menu that opens when the heart is tapped. The online button starts the
 * challenges screen, the score icon shows the score alert, contact us starts a send intent, and
 * the sound button swaps to its off image. Quick play then deals a hand. Terms are accepted first
 * so the online button can start its screen.
 */
package com.altalio.hearts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;

import com.altalio.hearts.scene.MenuScene;
import com.altalio.hearts.scene.TableScene;
import com.scoreloop.client.android.ui.ChallengesScreenActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

/** The game menu. */
public class GameMenuTest extends AppTest {
    @Test
    public void gameMenuButtons() {
        acceptTerms();
        tap("heart_transparente.png");
        assertTrue(scene() instanceof MenuScene);

        tap("btn_online.png");
        assertEquals(ChallengesScreenActivity.class.getName(), started().getComponent().getClassName());
        tap("scoreloop_icon.png");
        AlertDialog scoreDialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(scoreDialog.isShowing());
        assertEquals(activity.getString(R.string.alert_score_text),
                Shadows.shadowOf(scoreDialog).getMessage().toString());
        tap("contact_us.png");
        assertEquals(Intent.ACTION_SEND, started().getAction());
        assertNull(find("btn_sound_off.png"));
        tap("btn_sound_on.png");
        assertNotNull(find("btn_sound_off.png"));

        tap("btn_quick_play.png");
        idle(2);
        assertTrue(scene() instanceof TableScene);
        // State 3 is the one where the table waits for the human's three pass cards, the state in
        // which TableTest.playHand passes.
        assertEquals(3, HeartsGame.state);
        assertEquals(13, TableTest.hand().size());
    }
}
