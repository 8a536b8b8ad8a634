/*
 * The four suits; hearts, like the queen of spades, score points.
 */
package com.altalio.hearts.game;

public enum Suit
{
	HEARTS,
	SPADES,
	DIAMONDS,
	CLUBS
}
