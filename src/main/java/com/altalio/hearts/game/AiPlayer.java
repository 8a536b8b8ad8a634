/*
 * Computer player that picks cards at random within a few rules. chooseCard sorts the hand into
 * lead-suit, heart and other candidates, plays the two of clubs whenever it is held, and removes
 * the chosen card from the hand list. choosePassCards removes three random cards. heartsBroken is
 * set after the first chooseCard call, so point cards are skipped only on that first choice.
 */
package com.altalio.hearts.game;

import com.altalio.hearts.cards.Card;

import java.util.ArrayList;
import java.util.Random;

public final class AiPlayer extends AbstractPlayer implements PlayerStrategy
{
	private boolean				heartsBroken	= false;
	private final Random		random;

	public AiPlayer(final String name, final Random random, final int seat) throws InvalidNameException
	{
		super(name, seat);
		this.random = random;
	}

	@Override
	public Card chooseCard(final Card[] table, final Suit leadSuit)
	{
		final ArrayList<Card> leadSuitCards = new ArrayList<Card>();
		final ArrayList<Card> hearts = new ArrayList<Card>();
		final ArrayList<Card> other = new ArrayList<Card>();
		final ArrayList<Card> hand = getHand();
		Card playMe = null;
		for (final Card c : hand)
		{
			// This is checked first and ends the scan, so the two of clubs is played whenever it
			// is held, ahead of every other filter.
			if (c.getSuit() == Suit.CLUBS && c.getRank() == Rank.DEUCE)
			{
				playMe = c;
				break;
			}
			else if (!heartsBroken && PointCards.isPointCard(c))
			{
				continue;
			}
			else if (c.getSuit() == leadSuit)
			{
				leadSuitCards.add(c);
			}
			else if (c.getSuit() == Suit.HEARTS)
			{
				hearts.add(c);
			}
			else
			{
				other.add(c);
			}
		}
		heartsBroken = true;
		if (playMe == null)
		{
			// Preference order is a lead-suit card, then an off-suit non-heart, then a heart, then
			// any card. For example, with lead SPADES on a later call and a hand of 4H and 9D, the
			// choice is 9D.
			if (leadSuitCards.size() > 0)
			{
				playMe = leadSuitCards.get(random.nextInt(leadSuitCards.size()));
			}
			else if (other.size() > 0)
			{
				playMe = other.get(random.nextInt(other.size()));
			}
			else if (hearts.size() > 0)
			{
				playMe = hearts.get(random.nextInt(hearts.size()));
			}
			else
			{
				// Only point cards held on the first choice: any card of the hand.
				playMe = hand.get(random.nextInt(hand.size()));
			}
		}
		hand.remove(playMe);
		return playMe;
	}

	@Override
	public Card chooseCardWithLead(final Card[] toss, final Suit lead, final Card played)
	{
		return null;
	}

	@Override
	public Card[] choosePassCards(final Direction direction)
	{
		final ArrayList<Card> hand = getHand();
		final Card[] ret = new Card[3];
		for (int i = 0; i < 3; i++)
		{
			ret[i] = hand.remove(random.nextInt(hand.size()));
		}
		return ret;
	}
}
