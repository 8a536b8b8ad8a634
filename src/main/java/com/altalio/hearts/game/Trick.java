/*
 * Holds the lead suit of the current trick and applies the play rules to it. validatePlay checks a
 * card against the game's phase and the follow-suit rule, throwing IllegalMoveException with a
 * localized message. takeTrick finds the highest lead-suit card on the table, gives the cards to
 * that seat and makes it the next leader. A null lead suit means the card being checked is a lead.
 */
package com.altalio.hearts.game;

import com.altalio.hearts.R;
import com.altalio.hearts.cards.Card;
import com.altalio.hearts.scene.SceneManager;

import java.util.ArrayList;

public final class Trick
{
	private final GameState	game;
	private Suit			leadSuit	= null;

	public Trick(final GameState gameState)
	{
		game = gameState;
	}

	public int takeTrick(final Card[] table)
	{
		final PlayerHand[] hands = game.getHands();
		Rank leadRank = Rank.DEUCE;
		int winner = -1;
		// table[i] is seat i's card. Only lead-suit cards count, and >= lets a lead-suit deuce win
		// against the starting DEUCE. For example, lead HEARTS with 5H, KS, 9H, 2C gives winner 2.
		for (int i = 0; i < hands.length; i++)
		{
			final Card c = table[i];
			final Rank curRank = c.getRank();
			// Discard off suit cards
			if (c.getSuit() == getLeadSuit() && curRank.compareTo(leadRank) >= 0)
			{
				leadRank = curRank;
				winner = i;
			}
		}
		// The winner's strategy gets a copy of the array, so changes it makes to that array do not
		// touch the cards added to the taken pile below.
		hands[winner].getPlayer().getPlayer().onCardsReceived(table.clone());
		game.setLeader(winner);
		final ArrayList<Card> won = hands[winner].getTaken();
		for (final Card c : table)
		{
			won.add(c);
		}
		return winner;
	}

	public Suit getLeadSuit()
	{
		return leadSuit;
	}

	public void validatePlay(final Card card, final PlayerHand hand) throws IllegalMoveException
	{
		final PlayerStrategy player = hand.getPlayer().getPlayer();
		switch (game.getPhase())
		{
			case DEUCE_OF_CLUBS_REQUIRED:
				if (card.getSuit() != Suit.CLUBS || card.getRank() != Rank.DEUCE)
				{
					throw new IllegalMoveException(player, SceneManager.activity.getString(R.string.error_0));
				}
				break;
			case NO_POINT_CARDS:
				if (PointCards.isPointCard(card))
				{
					throw new IllegalMoveException(player, SceneManager.activity.getString(R.string.error_1));
				}
				// The hearts lead rule applies here too
			case HEARTS_NOT_BROKEN:
				// Leading a heart is allowed only when every card in the hand is a heart; a single
				// non-heart card rejects it.
				if (card.getSuit() == Suit.HEARTS && getLeadSuit() == null)
				{
					for (final Card c : hand.getHand())
					{
						if (c.getSuit() != Suit.HEARTS)
						{
							throw new IllegalMoveException(player, SceneManager.activity.getString(R.string.error_2));
						}
					}
				}
				break;
			default:
				break;
		}
		// If they're not disqualified but didn't follow suit with cards in hand throw an exception
		if (getLeadSuit() != null && card.getSuit() != getLeadSuit())
		{
			for (final Card c : hand.getHand())
			{
				if (c.getSuit() == getLeadSuit())
				{
					throw new IllegalMoveException(player, SceneManager.activity.getString(R.string.error_3));
				}
			}
		}
	}

	/**
	 * Until this is set, validatePlay treats every card as a lead, so the follow-suit check is
	 * skipped and the hearts-lead check applies.
	 */
	public void setLeadSuit(final Suit suit)
	{
		leadSuit = suit;
	}
}
