package com.altalio.hearts.game;

/**
 * Thrown when a required argument is null or, for a String, empty.
 */
public final class InvalidNameException extends Exception {

    /**
     * The message names the rejected argument.
     */
    public InvalidNameException(String argName) {
        super(String.format("The %s argument was null (if a String, it may have been zero length).", argName));
    }
}
