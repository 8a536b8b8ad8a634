/*
 * Unit tests for the rules, built on a four-seat Table with the human at seat 0 and AIs at seats 1
 * to 3. All seats share a Random seeded with 7. Each test sets up hands or taken cards directly
 * and calls one rule: validatePlay, takeTrick, passCards, computeRoundPoints with scoreRound, or
 * checkGameOver. Rejections are compared by message against the error_0 to error_3 strings.
 */
package com.altalio.hearts.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.altalio.hearts.AppTest;
import com.altalio.hearts.R;
import com.altalio.hearts.cards.Card;
import com.altalio.hearts.manager.ScoreManager;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Random;

import org.junit.Test;

/** The rules a hand rests on: legal plays, the trick's winner, passing, scoring and the game's end. */
public class RulesTest extends AppTest {
    private final Random random = new Random(7);

    private Table table() throws Exception {
        // LinkedHashSet keeps the insertion order S, W, N, E, matching the seat numbers 0 to 3
        // given to each player.
        return new Table(new LinkedHashSet<PlayerStrategy>(Arrays.asList(new HumanStrategy("S", 0),
                new AiPlayer("W", random, 1), new AiPlayer("N", random, 2), new AiPlayer("E", random, 3))), random);
    }

    private static Card card(Suit suit, Rank rank) {
        return new Card(suit, rank);
    }

    private void assertRejected(Trick trick, Card card, PlayerHand hand, int message) {
        // validatePlay must throw IllegalMoveException; if it returns normally, fail is reached.
        try {
            trick.validatePlay(card, hand);
            fail(card + " should be rejected");
        } catch (IllegalMoveException e) {
            assertEquals(activity.getString(message), e.getMessage());
        }
    }

    @Test
    public void legalPlaysFollowThePhase() throws Exception {
        GameState state = new GameState(table());
        PlayerHand hand = state.getHands()[0];
        Card deuce = card(Suit.CLUBS, Rank.DEUCE), heart = card(Suit.HEARTS, Rank.FIVE);
        Card queen = card(Suit.SPADES, Rank.QUEEN), king = card(Suit.DIAMONDS, Rank.KING);
        hand.getHand().addAll(Arrays.asList(deuce, heart, queen, king));
        Trick trick = new Trick(state);

        // In the state's starting phase only the two of clubs may lead: the king is refused with
        // error_0 and the deuce is accepted.
        assertRejected(trick, king, hand, R.string.error_0);
        trick.validatePlay(deuce, hand);
        state.setPhase(Phase.NO_POINT_CARDS);
        // NO_POINT_CARDS refuses the spade queen with error_1.
        assertRejected(trick, queen, hand, R.string.error_1);
        state.setPhase(Phase.HEARTS_NOT_BROKEN);
        // HEARTS_NOT_BROKEN refuses leading a heart while the hand holds other suits, with
        // error_2.
        assertRejected(trick, heart, hand, R.string.error_2);
        trick.setLeadSuit(Suit.DIAMONDS);
        // Once diamonds are led, a hand holding a diamond must follow: the club is refused with
        // error_3 and the king is accepted.
        assertRejected(trick, deuce, hand, R.string.error_3);
        trick.validatePlay(king, hand);
        state.setPhase(Phase.HEARTS_BROKEN);
        // A null lead suit makes this play the lead of the trick.
        trick.setLeadSuit(null);
        trick.validatePlay(heart, hand);

        // A hand of hearts only may lead a heart before hearts are broken.
        state.setPhase(Phase.HEARTS_NOT_BROKEN);
        hand.getHand().removeAll(Arrays.asList(deuce, queen, king));
        // With only a heart left, the same HEARTS_NOT_BROKEN phase accepts it.
        trick.validatePlay(heart, hand);
    }

    @Test
    public void highestCardOfTheLedSuitTakesTheTrick() throws Exception {
        GameState state = new GameState(table());
        Trick trick = new Trick(state);
        trick.setLeadSuit(Suit.DIAMONDS);
        Card[] played = {card(Suit.DIAMONDS, Rank.FIVE), card(Suit.HEARTS, Rank.ACE),
                card(Suit.DIAMONDS, Rank.JACK), card(Suit.CLUBS, Rank.KING)};

        // The jack is the highest diamond, and the heart ace and club king are off-suit, so index
        // 2 wins. All four cards go to seat 2's taken in play order, and seat 2 leads next.
        assertEquals(2, trick.takeTrick(played));
        assertEquals(Arrays.asList(played), state.getHands()[2].getTaken());
        assertTrue(state.getHands()[0].getTaken().isEmpty());
        assertEquals(2, state.getLeader());
    }

    @Test
    public void passAcrossReachesTheSeatOpposite() throws Exception {
        Table table = table();
        // ACROSS has offset 2, so seat 0's cards go to seat 2.
        table.setPassDirection(Direction.ACROSS);
        RoundController round = new RoundController(table);
        round.dealCards();
        PlayerHand[] hands = round.getGameState().getHands();
        Card[] chosen = hands[0].getHand().subList(0, 3).toArray(new Card[0]);
        // Only seat 0's choice is passed in, yet every seat ends with 13 cards and 3 passed, so
        // the other seats choose theirs within the same call.
        round.passCards(chosen);

        assertTrue(hands[2].getHand().containsAll(Arrays.asList(chosen)));
        assertEquals(Arrays.<Object>asList((Object[]) chosen), hands[0].getPassedCards());
        for (PlayerHand hand : hands) {
            assertEquals(13, hand.getHand().size());
            assertEquals(3, hand.getPassedCards().size());
        }
    }

    private static void take(PlayerHand hand, Suit suit, Rank... ranks) {
        for (Rank rank : ranks) hand.getTaken().add(card(suit, rank));
    }

    @Test
    public void handPointsThenTotalsAreScoredOncePerHand() throws Exception {
        Table table = table();
        RoundController round = new RoundController(table);
        PlayerHand[] hands = round.getGameState().getHands();
        PlayerScore[] seats = table.getSeats();
        take(hands[1], Suit.HEARTS, Rank.DEUCE, Rank.THREE);
        take(hands[2], Suit.SPADES, Rank.QUEEN, Rank.ACE);
        take(hands[3], Suit.CLUBS, Rank.KING);

        // Two hearts score 2, the spade queen 13, and the ace and club king nothing;
        // computeRoundPoints sets these as last-round scores but leaves the totals at 0.
        round.computeRoundPoints();
        assertEquals(2, seats[1].getLastRoundScore());
        assertEquals(13, seats[2].getLastRoundScore());
        assertEquals(0, seats[3].getLastRoundScore());
        assertEquals(0, seats[2].getTotalScore());
        // Although computeRoundPoints already ran, the totals after scoreRound equal the hand
        // points once, not twice.
        round.scoreRound();
        assertEquals(0, seats[0].getTotalScore());
        assertEquals(2, seats[1].getTotalScore());
        assertEquals(13, seats[2].getTotalScore());
        assertEquals(0, seats[3].getTotalScore());
    }

    @Test
    public void shootingTheMoonScoresByTheSetting() throws Exception {
        for (boolean othersTakeIt : new boolean[] {true, false}) {
            ScoreManager.shootMoonEnabled = othersTakeIt;
            Table table = table();
            RoundController round = new RoundController(table);
            PlayerHand shooter = round.getGameState().getHands()[1];
            // One seat takes all 13 hearts and the spade queen, 26 points. With the flag true the
            // other three get 26 each and the shooter 0; with it false the shooter gets -26 and
            // the others 0.
            take(shooter, Suit.HEARTS, Rank.values());
            take(shooter, Suit.SPADES, Rank.QUEEN);
            round.scoreRound();
            PlayerScore[] seats = table.getSeats();
            assertEquals(othersTakeIt ? 0 : -26, seats[1].getTotalScore());
            for (int seat : new int[] {0, 2, 3}) {
                assertEquals(othersTakeIt ? 26 : 0, seats[seat].getTotalScore());
            }
        }
    }

    @Test
    public void gameEndsAtTheLimitAndTheLowestTotalWins() throws Exception {
        try {
            // A set of fewer than four players is refused with IllegalPassException.
            new Game(500, new LinkedHashSet<PlayerStrategy>(Arrays.asList(new HumanStrategy("S", 0))), random);
            fail("a game needs four players");
        } catch (IllegalPassException expected) {
        }
        Game game = new Game(500, new LinkedHashSet<PlayerStrategy>(Arrays.asList(new HumanStrategy("S", 0),
                new AiPlayer("W", random, 1), new AiPlayer("N", random, 2), new AiPlayer("E", random, 3))), random);
        PlayerScore[] seats = game.getTable().getSeats();
        int[] totals = {480, 260, 230, 300};
        // With totals of 480, 260, 230 and 300 and a limit of 500, nobody has reached the limit,
        // so there is no winner yet.
        for (int i = 0; i < 4; i++) seats[i].addScore(totals[i]);
        game.checkGameOver();
        assertFalse(game.getTable().isOver());
        assertNull(game.getTable().getWinner());

        // Seat 0 reaches exactly 500, which ends the game, and seat 2 wins with the lowest total,
        // 230.
        seats[0].addScore(20);
        game.checkGameOver();
        assertTrue(game.getTable().isOver());
        assertSame(seats[2].getPlayer(), game.getTable().getWinner());
    }
}
