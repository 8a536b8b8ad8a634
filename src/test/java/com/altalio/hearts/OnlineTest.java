/*
 * Covers the online service as used from the app. The answer to the terms dialog decides whether
 * screens start, awards are recorded and scores are posted. Award 10 arrives once the required
 * awards are all held. A challenge game ends by posting to the challenge and result screens, and
 * without a network the button only shows a toast. Tests that are not about the terms dialog call
 * acceptTerms() first.
 */
package com.altalio.hearts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;

import com.altalio.hearts.manager.ScoreManager;
import com.altalio.hearts.scene.TableScene;
import com.scoreloop.client.android.core.model.TermsOfService.Status;
import com.scoreloop.client.android.ui.ChallengesScreenActivity;
import com.scoreloop.client.android.ui.EntryScreenActivity;
import com.scoreloop.client.android.ui.ShowResultOverlayActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

/** Terms, awards, posting scores, challenges and the no-network toasts. */
public class OnlineTest extends AppTest {
    private List<String> startedScreens() {
        List<String> screens = new ArrayList<String>();
        // started() removes one intent per call, so the loop drains every activity started since
        // the last read and returns their class names in the order they started.
        for (Intent intent = started(); intent != null; intent = started()) {
            screens.add(intent.getComponent().getClassName());
        }
        return screens;
    }

    @Test
    public void termsAnswerGatesScreensAwardsAndPosting() {
        tap("btn_scoreloop.png");
        // After a rejection the status is REJECTED, nothing starts, the award is not recorded, and
        // posting a score only shows the error_no_tos toast and leaves the score list empty.
        scores().termsDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0.5f);
        assertEquals(Status.REJECTED, scores().b().getUsersTermsOfService().getStatus());
        assertNull(started());
        ScoreManager.achieveAward("com.example.hearts.award1");
        assertFalse(scores().a("com.example.hearts.award1"));
        ScoreManager.postScore(7);
        // The idle lets the posting's toast appear before toast() reads it.
        idle(0.5f);
        assertEquals(activity.getString(R.string.error_no_tos), toast());
        assertTrue(scores().b().scores.isEmpty());

        tap("btn_scoreloop.png");
        // Accepting through the same dialog starts the entry screen and lets the same award be
        // recorded.
        scores().termsDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0.5f);
        assertEquals(Status.ACCEPTED, scores().b().getUsersTermsOfService().getStatus());
        assertEquals(EntryScreenActivity.class.getName(), started().getComponent().getClassName());
        ScoreManager.achieveAward("com.example.hearts.award1");
        assertTrue(scores().a("com.example.hearts.award1"));
    }

    @Test
    public void awardTenComesOnceTheOthersAreHeld() {
        acceptTerms();
        // Awards 1 to 5, 7 and 8 are given and award 10 is still missing; adding 9 brings it, so
        // award 6 is not among those that award 10 waits for.
        for (int award : new int[] {1, 2, 3, 4, 5, 7, 8}) ScoreManager.achieveAward("com.example.hearts.award" + award);
        assertFalse(scores().a("com.example.hearts.award10"));
        ScoreManager.achieveAward("com.example.hearts.award9");
        assertTrue(scores().a("com.example.hearts.award10"));
    }

    @Test
    public void challengeGamePostsItsScoreToTheResultScreens() {
        acceptTerms();
        tap("heart_transparente.png");
        tap("btn_online.png");
        // The challenges screen is built from the intent the online button started, and its start
        // button begins the game.
        ChallengesScreenActivity challenges = Robolectric.buildActivity(ChallengesScreenActivity.class, started()).setup().get();
        challenges.startButton.performClick();
        idle(3);
        assertTrue(scene() instanceof TableScene);
        assertTrue(TableScene.fromMenu);
        assertEquals(100, ScoreManager.getMaxPoints());
        // The dialog shown when the challenge game opens is dismissed before back is pressed.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        key(KeyEvent.KEYCODE_BACK);
        android.app.AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.dialog_exit_challenge), Shadows.shadowOf(ask).getMessage().toString());
        // Confirming the exit from a challenge records one challenge and starts both the
        // challenges screen and the result overlay.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(1);
        assertEquals(1, scores().b().challenges.size());
        List<String> screens = startedScreens();
        // The list is used as the assertion message, so a failure shows which screens did start.
        assertTrue(screens.toString(), screens.contains(ChallengesScreenActivity.class.getName()));
        assertTrue(screens.contains(ShowResultOverlayActivity.class.getName()));
    }

    @Test
    public void noNetworkShowsAToast() {
        ConnectivityManager network = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the connectivity check finds no connection.
        Shadows.shadowOf(network).setActiveNetworkInfo(null);
        tap("btn_scoreloop.png");
        assertEquals(activity.getString(R.string.error_no_internet), toast());
        // Offline, no terms dialog is built, so termsDialog stays null.
        assertNull(scores().termsDialog);
        assertNull(started());
    }
}
