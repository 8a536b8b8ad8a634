package com.altalio.hearts.game;

import com.altalio.hearts.cards.Card;

import java.util.ArrayList;

import lombok.SneakyThrows;

/**
 * Manos del juego que creamos para cada jugador, es decir
 * La mano contiene las cartas en el jugador y toma cartas.
 * 
 */


public final class PlayerHand {

    private final PlayerScore player;
    private final ArrayList<Card> hand;
    private final ArrayList<Card> taken;
    private final ArrayList<Card> passed = new ArrayList<Card>();

    public PlayerHand(PlayerScore player) {
        this.hand = new ArrayList<Card>();
        this.taken = new ArrayList<Card>();
        this.player = player;
    }

    public PlayerScore getPlayer() {
        return this.player;
    }

    public void playCard( Card card ) throws InvalidNameException, IllegalMoveException {
        if (card == null) throw new InvalidNameException( "card" );
        // A card not in hand is an illegal move; null is rejected first.
        if (!this.hand.contains( card )) {
            throw new IllegalMoveException(
                this.player.getPlayer(), "Player attempted to play a card that was not in their hand." );
        }
        this.hand.remove( card );
    }

    @SneakyThrows
    public void playCards( Card[] cards ) {
        if (cards == null) throw new InvalidNameException( "cards" );
        // Cards are removed one at a time, so an illegal card midway leaves the earlier ones
        // already removed.
        for (Card card : cards) { playCard( card ); }
    }

    /*
       The cards currently in the player's hand.
    */
    public ArrayList<Card> getHand() {
        return this.hand;
    }

    /*
    The cards currently taken by the player.
    */
    public ArrayList<Card> getTaken() { return this.taken; }

    /*
    The cards this hand passed this round.
    */
    public ArrayList<Card> getPassedCards() { return this.passed; }
}
