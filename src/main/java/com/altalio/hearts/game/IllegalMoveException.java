/*
 * A rejected play, carrying the player who made it and a display message.
 */
package com.altalio.hearts.game;

public final class IllegalMoveException extends Exception
{
	private final PlayerStrategy	player;

	public IllegalMoveException(final PlayerStrategy player, final String message)
	{
		super(message);
		this.player = player;
	}

}
