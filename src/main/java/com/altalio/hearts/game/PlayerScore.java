/*
 * Pairs a player strategy with its seat index and keeps a running total plus the points of the
 * latest round.
 */
package com.altalio.hearts.game;

/**
 * Guarda el puntaje de un jugador en su asiento.
 */


public final class PlayerScore {
    private final int seatIndex;
    private final PlayerStrategy player;
    private int totalScore = 0;
    private int lastRoundScore = 0;

    public PlayerScore(PlayerStrategy player, int seatIndex) {
        this.player = player;
        this.seatIndex = seatIndex;
    }

    public PlayerStrategy getPlayer() {
        return this.player;
    }

    /**
     * Adds to the total and records the same value as the last round's points. For example, a
     * total of 10 followed by addScore(4) gives a total of 14 and a last round of 4.
     */
    public void addScore(int puntaje) {
        this.totalScore += puntaje;
        this.lastRoundScore = puntaje;
    }

    public int getTotalScore() { return totalScore; }

    /**
     * Sets only the last-round value and leaves the total unchanged.
     */
    public void setLastRoundScore(int puntaje) {
        this.lastRoundScore = puntaje;
    }


    public int getLastRoundScore() { return lastRoundScore; }
}
