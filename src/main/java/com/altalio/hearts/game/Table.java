/*
 * Seats the players and keeps table-wide state: the shared Random, the pass direction, the
 * game-over flag and the winner. Seats are numbered in the iteration order of the given set, so
 * seat order depends on that Set implementation.
 */
package com.altalio.hearts.game;

import java.util.Random;
import java.util.Set;

public final class Table {

    private final PlayerScore[] asientos;
    private final Random random;
    private boolean terminado;
    private PlayerStrategy ganador;
    private Direction direccion;

    /**
     * Starts not over, with no winner and the pass direction LEFT. Each player gets a PlayerScore
     * whose seat index is its position in the set's iteration, counting up from 0.
     */
    public Table(Set<PlayerStrategy> jugadores, Random rng) {
        this.terminado = false;
        this.ganador = null;
        this.direccion = Direction.LEFT;

        this.random = rng;
        this.asientos = new PlayerScore[jugadores.size()];

        int indiceJugador = 0;
        for (PlayerStrategy siguienteJugador : jugadores) {
            this.asientos[indiceJugador] = new PlayerScore(siguienteJugador, indiceJugador);
            indiceJugador++;
        }
    }

    public Random getRandom() {
        return random;
    }

    public void setWinner(PlayerStrategy pPlayer) {
        ganador = pPlayer;
    }

    public void setPassDirection(Direction pDirection) {
        this.direccion = pDirection;
    }

    public void setOver(boolean pOver) {
        this.terminado = pOver;
    }

    /**
     * Returns the array itself, so callers share the same PlayerScore objects.
     */
    public PlayerScore[] getSeats() { return asientos; }

    public boolean isOver() {
        return this.terminado;
    }

    public PlayerStrategy getWinner() {
        return ganador;
    }

    public Direction getPassDirection() {
        return direccion;
    }
}
