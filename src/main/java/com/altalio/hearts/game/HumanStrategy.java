/*
 * Lets a person at the console choose cards by typing a card's position in the sorted hand.
 * chooseCard reads one choice and choosePassCards reads three, each through readCardChoice, which
 * removes the chosen card from the hand list.
 */
package com.altalio.hearts.game;

import com.altalio.hearts.cards.Card;

import java.util.ArrayList;
import java.util.Collections;
import java.util.InputMismatchException;
import java.util.Scanner;

public final class HumanStrategy extends AbstractPlayer implements PlayerStrategy
{
	// One reader for every choice, so input it has already buffered is not lost.
	private final Scanner reader = new Scanner(System.in);

	public HumanStrategy(final String name, final int seat) throws InvalidNameException
	{
		super(name, seat);
	}

	@Override
	public Card chooseCard(final Card[] toss, final Suit lead)
	{
		Collections.sort(getHand());
		return readCardChoice();
	}

	@Override
	public Card chooseCardWithLead(final Card[] toss, final Suit lead, final Card played)
	{
		final ArrayList<Card> hand = getHand();
		hand.remove(hand.indexOf(played));
		return null;
	}

	@Override
	public Card[] choosePassCards(final Direction direction)
	{
		final Card[] ret = new Card[3];
		Collections.sort(getHand());
		for (int i = 0; i < 3; i++)
		{
			ret[i] = readCardChoice();
		}
		return ret;
	}

	public Card readCardChoice()
	{
		final ArrayList<Card> hand = getHand();
		// Loops until a valid position is read. A number outside 0 to size-1 matches no card, so
		// reading stays null, indexOf gives -1, and remove(-1) throws IndexOutOfBoundsException,
		// which starts the loop again; for example, 7 with five cards. A non-numeric token is
		// consumed so nextInt does not fail on it again.
		while (true)
		{
			try
			{
				final int choice = reader.nextInt();
				Card reading = null;
				for (final Card c : hand)
				{
					if (hand.indexOf(c) == choice)
					{
						reading = c;
					}
				}
				hand.remove(hand.indexOf(reading));
				return reading;
			}
			catch (final IndexOutOfBoundsException e)
			{
				// Try again
			}
			catch (final InputMismatchException e)
			{
				// Skip the token that is not a number
				reader.next();
			}
		}
	}
}
