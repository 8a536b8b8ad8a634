package com.altalio.hearts.game;

import com.altalio.hearts.cards.Card;

/**
 * Jugador estrategico
 */


public interface PlayerStrategy {

    String getName();

    /**
     * Called once per card while dealing, as well as on pass events.
     */
    void onCardsReceived(Card[] reciboMano);

    void onCardPlayed(Card play);

    /*
    Elige una carta para jugar.
     */
    Card chooseCard(Card[] cartasValor, Suit palo);

    /*
    Elige una carta para jugar, conociendo la carta lider.
     */
    Card chooseCardWithLead(Card[] cartasValor, Suit palo, Card cartaLider);

    /*
    Se completo un pase de tarjeta; recibe su cartas.
     */
    void receivePassedCards(Card[] cartasRecibidas);

    /*
    Elige cartas para pasar desde la mano al otro jugador.
     */
    Card[] choosePassCards(Direction direccion);

    /*
    El asiento del jugador
     */
    int getSeat();
}
