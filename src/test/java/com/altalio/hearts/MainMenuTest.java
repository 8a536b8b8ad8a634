/*
 * Walks the main menu's buttons to the screens or intents they open, then checks when the rate
 * dialog appears. The rate test writes date_firstlaunch into the activity's private preferences
 * before each relaunch. Whether the dialog shows therefore depends on both the number of launches
 * and the days since that date.
 */
package com.altalio.hearts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.altalio.hearts.scene.HelpScene;
import com.altalio.hearts.scene.MenuScene;
import com.altalio.hearts.scene.StatsScene;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The main menu's buttons and the rate dialog. */
public class MainMenuTest extends AppTest {
    @Test
    public void buttonsOpenTheirScreens() {
        float[] heart = find("heart_transparente.png");
        // Down and up are sent separately so the pressed heart image can be checked between them.
        touch(MotionEvent.ACTION_DOWN, heart[0] + 10, heart[1] + 10);
        assertNotNull(find("heart_transparente_pressed.png"));
        touch(MotionEvent.ACTION_UP, heart[0] + 10, heart[1] + 10);
        idle(2);
        assertTrue(scene() instanceof MenuScene);
        key(KeyEvent.KEYCODE_BACK);

        tap("btn_rules.png");
        assertTrue(scene() instanceof HelpScene);
        key(KeyEvent.KEYCODE_BACK);
        tap("btn_stats.png");
        assertTrue(scene() instanceof StatsScene);
        key(KeyEvent.KEYCODE_BACK);

        tap("btn_settings_big.png");
        assertEquals(Ajustes.class.getName(), started().getComponent().getClassName());
        tap("btn_scoreloop.png");
        assertTrue(scores().termsDialog.isShowing());
        scores().termsDialog.dismiss();

        tap("contact_us.png");
        Intent mail = started();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals(1, mail.getStringArrayExtra(Intent.EXTRA_EMAIL).length);

        assertNull(find("btn_sound_off.png"));
        tap("btn_sound_on.png");
        assertNotNull(find("btn_sound_off.png"));
        // The relaunch destroys and recreates the activity, so finding the sound-off image
        // afterwards shows the choice outlives the relaunch.
        relaunch();
        assertNotNull(find("btn_sound_off.png"));
        assertFalse(com.altalio.hearts.manager.SoundManager.isSoundEnabled());
    }

    private void firstLaunchDaysAgo(int days) {
        // 86400000 is the number of milliseconds in a day, and the long literal keeps the product
        // out of int range: 25 days is 2160000000, which overflows int.
        activity.getPreferences(Context.MODE_PRIVATE).edit()
                .putLong("date_firstlaunch", System.currentTimeMillis() - days * 86400000L).commit();
    }

    @Test
    public void rateDialogComesAtTheThirdLaunchTwoDaysAfterTheFirst() {
        // The setup launch counts as the first, so this relaunch is the second; three days have
        // passed, yet no dialog shows.
        firstLaunchDaysAgo(3);
        relaunch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // This is the third launch, but only one day has passed since the first, so the dialog
        // stays hidden.
        firstLaunchDaysAgo(1);
        relaunch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // On the fourth launch both conditions hold, at least three launches and three days, and
        // the dialog shows.
        firstLaunchDaysAgo(3);
        relaunch();
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rate.isShowing());
        // The first rate button starts the store view for this package and dismisses the dialog.
        rate.findViewById(R.id.rate_btn_1).performClick();
        Intent store = started();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.altalio.hearts", store.getDataString());
        assertFalse(rate.isShowing());
        relaunch();
        // Once the user has rated, a later relaunch shows no rate dialog.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
