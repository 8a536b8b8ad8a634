package com.altalio.hearts.game;

import java.util.Random;
import java.util.Set;

public final class Table {

    private final PlayerScore[] asientos;
    private final Random random;
    private boolean tuTurno;
    private PlayerStrategy jugador;
    private Direction direccion;

    public Table(Set jugadores, Random rng) {
        this.tuTurno = false;
        this.jugador = null;
        this.direccion = Direction.LEFT;

        this.random = rng;
        // Seat order follows the set's iteration order, so it is fixed only if the set's order is.
        this.asientos = new PlayerScore[jugadores.size()];

        int indiceJugador = 0;
        for (Object siguienteJugador : jugadores) {
            this.asientos[indiceJugador] = new PlayerScore((PlayerStrategy)siguienteJugador, indiceJugador);
            indiceJugador++;
        }
    }

    public Random getRandom() {
        return random;
    }

    public void setLeadPlayer(PlayerStrategy pPlayer) {
        jugador = pPlayer;
    }

    public void setPassDirection(Direction pDirection) {
        this.direccion = pDirection;
    }

    public void setPassingDone(boolean pPassingDone) {
        // This flag also marks game over, as set by Game.playRound.
        this.tuTurno = pPassingDone;
    }

    public PlayerScore[] getSeats() { return asientos; }

    public boolean isPassingDone() {
        return this.tuTurno;
    }

    public PlayerStrategy getLeadPlayer() {
        return jugador;
    }

    public Direction getPassDirection() {
        return direccion;
    }
}
