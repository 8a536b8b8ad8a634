/*
 * Feeds typed text through System.in to the console strategy and checks which cards it picks.
 * Standard input is swapped for a fixed byte stream and restored in finally, so later tests get
 * the real console back.
 */
package com.altalio.hearts.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.altalio.hearts.AppTest;
import com.altalio.hearts.cards.Card;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.junit.Test;

/** The console strategy plays the cards at the hand indices typed on standard input. */
public class HumanStrategyTest extends AppTest {
    @Test
    public void choosesTheTypedIndicesSkippingOtherTokens() throws Exception {
        InputStream console = System.in;
        // The first line's "two" is skipped and 2 picks the third sorted card, the spade queen;
        // the other tokens drive the pass.
        System.setIn(new ByteArrayInputStream("two 2\n0 9 0\nx 1\n".getBytes()));
        try {
            HumanStrategy human = new HumanStrategy("South", 0);
            Card[] cards = {new Card(Suit.CLUBS, Rank.FIVE), new Card(Suit.HEARTS, Rank.ACE),
                    new Card(Suit.SPADES, Rank.QUEEN), new Card(Suit.DIAMONDS, Rank.TEN), new Card(Suit.HEARTS, Rank.DEUCE)};
            for (Card card : cards) human.addCard(card);

            // Sorted by suit, then rank: H2, HA, SQ, D10, C5.
            assertEquals(cards[2], human.chooseCard(new Card[4], null));
            // After the queen is played the hand is H2, HA, D10, C5. 0 takes H2, 9 is past the end
            // and ignored, 0 then takes HA, x is ignored and 1 takes C5, leaving D10 as the one
            // card.
            assertArrayEquals(new Card[] {cards[4], cards[1], cards[0]}, human.choosePassCards(Direction.LEFT));
            assertEquals(1, human.getHand().size());
        } finally {
            System.setIn(console);
        }
    }
}
