/*
 * Holds one round's state: one PlayerHand per table seat, the current phase, and the index of the
 * leading hand. The constructor builds the hands in the table's seat order, so one index addresses
 * both a seat and its hand. The phase starts at DEUCE_OF_CLUBS_REQUIRED and the leader at 0 until
 * a setter changes them.
 */
package com.altalio.hearts.game;

/**
 * Mantiene el estado de una ronda individual en el juego.
 * Le permite al humano y la IA jugar en una ronda.
 */

public final class GameState {

    private final Table tabla;
    private final PlayerHand[] manos;

    private Phase fase = Phase.DEUCE_OF_CLUBS_REQUIRED;
    private int lider = 0;

    public GameState( Table pMesa ) {
        this.tabla = pMesa;
        PlayerScore[]miPuntaje = this.tabla.getSeats();
        this.manos = new PlayerHand[miPuntaje.length];

        for (int i = 0; i < this.manos.length; i++) {
            this.manos[i] =new PlayerHand(miPuntaje[i]);
        }
    }

    public Table getTable() {
        return this.tabla;
    }

    public void setLeader( int pTurn ) {
        this.lider = pTurn;
    }

    public void setPhase( Phase pPhase ) {
        this.fase = pPhase;
    }

    public PlayerHand[] getHands() {
        return this.manos;
    }

    public int getLeader() {
        return this.lider;
    }

    public Phase getPhase() {
        return this.fase;
    }

    /**
     * Returns the first hand, in seat order, whose strategy is a HumanStrategy. A human must be
     * seated, because the loop stops only on a match or at the end of the array, and the final
     * index is then read.
     */
    public PlayerHand findHumanHand() {
            boolean found = false;
            int i = 0;
            while ((i < this.getHands().length) && !found) {
                if (this.getHands()[i].getPlayer().getPlayer() instanceof HumanStrategy) {
                    found = true;
                } else {
                    i++;
                }
            }
            return this.getHands()[i];
    }
}
