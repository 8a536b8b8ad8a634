package com.altalio.hearts.game;

import java.util.Random;
import java.util.Set;

/**
 * Esta la controlo al partida.
 * Le permite al humano y la IA jugar en una partida.
 */

public final class Game {
    private final Table table;
    private int pointsLimit;

    /**
     * Crea un nuevo juego con los jugadores especificados.
     * Retorna un error si el numero de jugadores no es 4.
     */

    public Game(int pPointsLimit, Set<PlayerStrategy> jugadores, Random rng) throws IllegalPassException {
        this.pointsLimit = pPointsLimit;
        // Exactly four players are required; the exception carries expected and actual counts.
        if (jugadores.size() != 4) {
            throw new IllegalPassException((byte) 4, (byte) jugadores.size());
        }

        this.table = new Table(jugadores, rng);
    }

    /**
     * Comprueba si algun jugador alcanzo el limite de puntos y, en ese caso,
     * marca como ganador al jugador con menor puntaje.
     */

    public void checkGameOver() {
                // Si hay empate en el menor puntaje, se queda el primer asiento.
                int menorPuntaje = Integer.MAX_VALUE;
                PlayerScore[] seats = this.table.getSeats();
                PlayerStrategy ganador = null;

                // Encuentra el participante con menor puntaje
                for (PlayerScore asiento : seats) {
                    int puntaje = asiento.getTotalScore();
                    // Any seat at or over the limit ends the game.
                    if (asiento.getTotalScore()>=this.pointsLimit){
                        // Game over
                        this.table.setOver(true);
                    }
                    if (puntaje < menorPuntaje) {
                        ganador = asiento.getPlayer();
                        menorPuntaje = puntaje;
                    }
                }

                // The lowest scorer becomes the winner only once the game is over.
                if (this.table.isOver()) {
                    this.table.setWinner(ganador);
                }

    }

    public Table getTable() {
        return this.table;
    }
}
