package com.altalio.hearts.game;

import com.altalio.hearts.cards.Card;

/**
 * Jugador estrategico
 */


public interface PlayerStrategy {

    String getName();

    /**
     * Called with the cards of each trick the player takes.
     */
    void onCardsReceived(Card[] reciboMano);

    /**
     * Called once per card while dealing.
     */
    void addCard(Card play);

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
