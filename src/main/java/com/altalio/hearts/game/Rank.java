/*
 * Card ranks from low to high; Trick compares them by declaration order.
 */
package com.altalio.hearts.game;

public enum Rank
{
	DEUCE,
	THREE,
	FOUR,
	FIVE,
	SIX,
	SEVEN,
	EIGHT,
	NINE,
	TEN,
	JACK,
	QUEEN,
	KING,
	ACE
}
