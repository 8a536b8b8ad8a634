/*
 * Selects which rule Trick.validatePlay checks; HEARTS_BROKEN adds none beyond following suit.
 */
package com.altalio.hearts.game;

public enum Phase
{
	DEUCE_OF_CLUBS_REQUIRED,
	NO_POINT_CARDS,
	HEARTS_NOT_BROKEN,
	HEARTS_BROKEN
}
