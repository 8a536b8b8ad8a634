/*
 * Raised with the supported and provided player counts; it keeps both and writes them into the
 * message.
 */
package com.altalio.hearts.game;

public final class IllegalPassException extends Exception
{
	private final byte	supportedPlayers;
	private final byte	providedPlayers;

	public IllegalPassException(final byte supported, final byte provided)
	{
		super(String.format("Only %d players are supported but %d were provided.", supported, provided));
		supportedPlayers = supported;
		providedPlayers = provided;
	}

}
