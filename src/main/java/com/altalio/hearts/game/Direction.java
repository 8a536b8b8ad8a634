package com.altalio.hearts.game;

/**
 * Pass direction of a round, in rotation order. EAT means no pass: each seat keeps its cards.
 */
public enum Direction {
    /**
     * Declaration order is the rotation that next() follows. After EAT it wraps back to LEFT.
     */
    LEFT(1), RIGHT(3), ACROSS(2), EAT(0);

    private final int offset;

    Direction(int offset) {
        this.offset = offset;
    }

    /** The direction of the next round. */
    public Direction next() {
        return values()[(ordinal() + 1) % values().length];
    }

    /** The seat that receives the cards passed by the given seat. */
    public int getTargetSeat(int seat) {
        // Expects seat 0 to 3. For example, RIGHT from seat 2 gives (2 + 3) % 4 = 1.
        return (seat + offset) % 4;
    }
}
