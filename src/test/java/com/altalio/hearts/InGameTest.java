/*
 * Exercises the table's buttons and the Android keys inside and outside a hand. The scores button
 * toggles the scoreboard: HeartsGame.state goes to 8 with the board's y above 0, and a second tap
 * returns the state to 3 with the board moved above the screen. The key test checks that the menu
 * key opens settings only outside a hand. It also checks that back asks before leaving a hand, and
 * that a further back on the main menu finishes the activity.
 */
package com.altalio.hearts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.altalio.hearts.manager.SoundManager;
import com.altalio.hearts.scene.HelpScene;
import com.altalio.hearts.scene.MainMenuScene;
import com.altalio.hearts.scene.TableScene;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

/** The buttons on the table, and the back and menu keys in and out of a hand. */
public class InGameTest extends AppTest {
    @Test
    public void tableButtons() {
        TableTest.quickPlay(this);
        tap(TableScene.btnShowScores);
        idle(1);
        assertEquals(8, HeartsGame.state);
        assertTrue(TableScene.scoreBoard.y > 0);
        tap(TableScene.btnRules);
        idle(1);
        AlertDialog help = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(help.isShowing());
        assertEquals(activity.getString(R.string.sl_help_alert_title), Shadows.shadowOf(help).getTitle().toString());
        // The positive button closes the rules dialog; the short idle lets the dismiss be
        // processed before isShowing is read.
        help.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0.1f);
        assertFalse(help.isShowing());
        tap(TableScene.btnShowScores);
        idle(1);
        assertEquals(3, HeartsGame.state);
        assertTrue(TableScene.scoreBoard.y < 0);

        assertNull(find("btn_sound_off.png"));
        tap(TableScene.btnSoundOn);
        assertNotNull(find("btn_sound_off.png"));
        assertFalse(SoundManager.isSoundEnabled());
    }

    @Test
    public void keysInAndOutOfAHand() {
        key(KeyEvent.KEYCODE_MENU);
        assertEquals(Ajustes.class.getName(), started().getComponent().getClassName());
        tap("btn_rules.png");
        assertTrue(scene() instanceof HelpScene);
        key(KeyEvent.KEYCODE_BACK);
        assertTrue(scene() instanceof MainMenuScene);

        TableTest.quickPlay(this);
        key(KeyEvent.KEYCODE_MENU);
        // Inside a hand the menu key starts no settings screen and only shows the
        // cant-change-options toast.
        assertNull(started());
        assertEquals(activity.getString(R.string.dialog_cant_change_options), toast());

        key(KeyEvent.KEYCODE_BACK);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.dialog_exit), Shadows.shadowOf(ask).getMessage().toString());
        // The negative answer keeps the hand going: the scene stays the table and the state stays
        // 3, the pass phase it was in.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(1);
        assertTrue(scene() instanceof TableScene);
        assertEquals(3, HeartsGame.state);
        key(KeyEvent.KEYCODE_BACK);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(2);
        assertTrue(scene() instanceof MainMenuScene);
        // Confirming the exit returns to the main menu with state -2, the same value the app
        // starts with (see StartTest).
        assertEquals(-2, HeartsGame.state);

        assertFalse(activity.isFinishing());
        // Back on the main menu, with no dialog open, finishes the activity.
        key(KeyEvent.KEYCODE_BACK);
        assertTrue(activity.isFinishing());
    }
}
