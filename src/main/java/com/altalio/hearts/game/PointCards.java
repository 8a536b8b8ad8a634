/*
 * Tells whether a card scores: any heart, or the queen of spades.
 */
package com.altalio.hearts.game;

import com.altalio.hearts.cards.Card;

public final class PointCards
{

	public static boolean isPointCard(final Card c)
	{
		return c.getSuit() == Suit.HEARTS || c.getSuit() == Suit.SPADES && c.getRank() == Rank.QUEEN;
	}

}
