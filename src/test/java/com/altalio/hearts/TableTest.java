/*
 * Plays real hands through touches. quickPlay opens a game from the menu. playHand loops on
 * HeartsGame.state until state 8 shows the hand's summary: in state 3 it passes the first three
 * cards, in state 6 it plays a turn, and otherwise it idles. playTurn taps cards in hand order and
 * checks that shaded cards are refused with one of the four rule messages. The first test checks
 * passing, trick winners and score tabs for one hand. The second plays on to game over and checks
 * the winner, the saved stats, the posted score and the final board's buttons.
 */
package com.altalio.hearts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.altalio.hearts.cards.Card;
import com.altalio.hearts.game.HumanStrategy;
import com.altalio.hearts.game.PlayerHand;
import com.altalio.hearts.game.PlayerScore;
import com.altalio.hearts.game.PointCards;
import com.altalio.hearts.game.Suit;
import com.altalio.hearts.manager.ScoreManager;
import com.altalio.hearts.scene.TableScene;
import com.scoreloop.client.android.ui.LeaderboardsScreenActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** A hand, its end and the end of the game (with the stats page's high-score button), played through touches. */
public class TableTest extends AppTest {
    static void quickPlay(AppTest test) {
        test.tap("heart_transparente.png");
        test.tap("btn_quick_play.png");
        idle(2);
    }

    static PlayerHand human() {
        return HeartsGame.match.getGameState().findHumanHand();
    }

    static List<Card> hand() {
        // The copy lets callers loop over the cards while taps remove them from the live hand.
        return new ArrayList<Card>(human().getHand());
    }

    /** Chooses the cards and taps the pass button. */
    private void pass(List<Card> cards) {
        for (Card card : cards) {
            tap(card);
            // A short idle after each card lets its selection settle before the next tap.
            idle(0.3f);
        }
        tap(TableScene.btnPass);
        idle(1.5f);
    }

    /** The shaded cards are refused with the rule's message; the first other card is played. */
    private void playTurn() {
        idle(0.5f);
        for (Card card : hand()) {
            // A red tint below 1 is how a card is shaded; such a card must stay in the hand when
            // tapped, while a legal card leaves it.
            boolean shaded = card.red < 1;
            tap(card);
            idle(0.1f);
            assertEquals(shaded, human().getHand().contains(card));
            if (!shaded) return;
            // The hint's describe() text starts with six characters that are cut and rebuilt as
            // text and a quote, so this finds the hint's own line in the dump; the next line
            // requires it to be one of the four rule messages.
            assertTrue(shown(), shown().contains("text \"" + TableScene.hintText.describe().substring(6)));
            assertTrue(ruleMessages().contains(TableScene.hintText.describe()));
        }
    }

    private List<String> ruleMessages() {
        List<String> messages = new ArrayList<String>();
        for (int id : new int[] {R.string.error_0, R.string.error_1, R.string.error_2, R.string.error_3}) {
            messages.add("text \"" + activity.getString(id) + "\"");
        }
        return messages;
    }

    /** Plays the human's part until the hand's summary shows. */
    void playHand() {
        // The 600-step cap, each step idling at least 0.2 seconds, keeps a stuck state from
        // looping forever; the assertEquals after the loop then fails.
        for (int i = 0; i < 600 && HeartsGame.state != 8; i++) {
            if (HeartsGame.state == 3) pass(hand().subList(0, 3));
            else if (HeartsGame.state == 6) playTurn();
            else idle(0.2f);
        }
        assertEquals(8, HeartsGame.state);
    }

    @Test
    public void aHandPassesPlaysAndScoresTricks() {
        quickPlay(this);
        assertEquals(3, HeartsGame.state);
        // The first hand passes left, shown by the left arrow alone.
        assertNotNull(find("arrow_left.png"));
        assertNull(find("arrow_up.png"));
        assertNull(find("arrow_right.png"));

        List<Card> chosen = hand().subList(0, 3);
        tap(chosen.get(0));
        tap(chosen.get(1));
        // With only two cards chosen the pass button does nothing, and the state stays 3.
        tap(TableScene.btnPass);
        idle(1);
        assertEquals(3, HeartsGame.state);
        pass(chosen.subList(2, 3));
        PlayerHand[] hands = HeartsGame.match.getGameState().getHands();
        assertFalse(human().getHand().contains(chosen.get(0)));
        // A left pass from seat 0 goes to seat (0 + 1) % 4 = 1.
        assertTrue(hands[1].getHand().containsAll(chosen));
        // The human still holds 13 cards after giving three and receiving three.
        assertEquals(13, human().getHand().size());

        playHand();
        int taken = 0;
        for (PlayerHand hand : hands) {
            List<Card> cards = hand.getTaken();
            taken += cards.size();
            for (int trick = 0; trick < cards.size(); trick += 4) {
                // Each won trick is stored as four cards in seat order, so index trick + seat is
                // the card this winner played; no card of its suit in that trick may outrank it.
                Card won = cards.get(trick + hand.getPlayer().getPlayer().getSeat());
                for (Card card : cards.subList(trick, trick + 4)) {
                    assertFalse(card.getSuit() == won.getSuit() && card.getRank().compareTo(won.getRank()) > 0);
                }
            }
        }
        // 52 means all 13 tricks of four cards were taken.
        assertEquals(52, taken);
        org.andengine.c.e.b_2[] tabs = {TableScene.scoreTextSouth, TableScene.scoreTextWest,
                TableScene.scoreTextNorth, TableScene.scoreTextEast};
        for (int seat = 0; seat < 4; seat++) {
            // Counted from the cards taken: after a shot moon the hand's score no longer is.
            int points = 0;
            for (Card card : hands[seat].getTaken()) {
                // Each heart counts 1 and any other point card 13, so three hearts and one other
                // point card give 16.
                if (PointCards.isPointCard(card)) points += card.getSuit() == Suit.HEARTS ? 1 : 13;
            }
            // A seat with no points shows "00" rather than 0.
            assertEquals("text \"" + (points > 0 ? points : "00") + "\"", tabs[seat].describe());
        }
    }

    @Test
    public void handsContinueToGameOverWithTheLowestTotalWinning() {
        acceptTerms();
        quickPlay(this);
        playHand();
        assertFalse(HeartsGame.game.getTable().isOver());
        Object game = HeartsGame.game;
        tap(TableScene.btnShowScores);
        idle(1);
        assertEquals(8, HeartsGame.state);
        // Showing the scores between hands keeps the same game object.
        assertSame(game, HeartsGame.game);
        assertNotNull(find("boton.png"));
        tap(TableScene.btnPlayAgain);
        idle(3);
        assertEquals(3, HeartsGame.state);
        // The second hand passes right, after left.
        assertNotNull(find("arrow_right.png"));

        PlayerScore[] seats = HeartsGame.game.getTable().getSeats();
        seats[0].addScore(5);
        // Seat 1 is pushed to the points limit, so the game ends with the next hand; RulesTest
        // shows that reaching the limit ends it.
        seats[1].addScore(ScoreManager.getMaxPoints());
        playHand();
        assertTrue(HeartsGame.game.getTable().isOver());
        PlayerScore lowest = seats[0];
        // Only a strictly lower total replaces the current pick, so a tie keeps the earlier seat.
        for (PlayerScore seat : seats) if (seat.getTotalScore() < lowest.getTotalScore()) lowest = seat;
        assertSame(lowest.getPlayer(), HeartsGame.game.getTable().getWinner());
        boolean humanWon = lowest.getPlayer() instanceof HumanStrategy;
        assertEquals(humanWon, find("youwin.png") != null);
        assertEquals(!humanWon, shown().contains(lowest.getPlayer().getName() + " " + activity.getString(R.string.wins_msg)));
        assertEquals(1, HeartsAndroidActivity.sharedPrefs.getInt("prefGamesPlayed", 0));
        assertEquals(humanWon ? 1 : 0, HeartsAndroidActivity.sharedPrefs.getInt("prefGamesWon", 0));
        String line = activity.getString(R.string.score) + ": ";
        // The score is read from the dump's "Score: <n>" text by splitting after that prefix and
        // cutting at the closing quote.
        String score = shown().split("text \"" + line, 2)[1].split("\"", 2)[0];
        // The idle lets the score reach the service's score list before it is read.
        idle(1);
        assertEquals(score, String.valueOf(scores().b().scores.get(0).getResult().intValue()));
        assertEquals(score, String.valueOf(HeartsAndroidActivity.sharedPrefs.getInt("prefPointsTotal", 0)));
        assertEquals(seats[0].getTotalScore(), HeartsAndroidActivity.sharedPrefs.getInt("prefPointsTaken", 0));

        tap(TableScene.btnShowStats);
        idle(1);
        assertTrue(shown(), shown().contains(activity.getString(R.string.games_won) + ": " + (humanWon ? 1 : 0) + "/1("));
        // Showing stats moves the scoreboard off to the left (x below 0), and back to scores
        // returns it (x above 0).
        assertTrue(TableScene.scoreBoard.x < 0);
        tap(TableScene.btnHighscore);
        assertEquals(LeaderboardsScreenActivity.class.getName(), started().getComponent().getClassName());
        tap(TableScene.btnBackToScores);
        idle(1);
        assertTrue(TableScene.scoreBoard.x > 0);
        Object table = scene();
        tap(TableScene.btnPlayAgain);
        idle(3);
        assertTrue(scene() instanceof TableScene);
        // Playing again after game over builds a new table scene, not the old one.
        assertFalse(table == scene());
        assertEquals(3, HeartsGame.state);
    }
}
