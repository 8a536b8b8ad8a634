package com.altalio.hearts.game;

import com.altalio.hearts.cards.Card;

import java.util.ArrayList;
import java.util.Random;
import java.util.Stack;

/**
 * Represents a deck of cards.
 */
public final class Deck {

    /**
     * Template deck built once; the no-argument constructor copies its cards.
     */
    private final static Deck newDeck = new Deck(true);

    private final Stack<Card> cards;

    public Deck() {
        this.cards = new Stack<Card>();
        this.cards.addAll(newDeck.cards);
    }

    /**
     * Creates an unshuffled deck with one card of each suit and rank.
     */

    public Deck(boolean unused) {
        this.cards = new Stack<Card>();
        for (Suit suit: Suit.values()) {
            for (Rank rank: Rank.values()) {
                // Pushed in suit then rank order, so draw() returns the last suit's highest rank
                // first.
                cards.push(new Card(suit, rank));
            }
        }
    }

    /**
     * Removes the next card from the deck.
     */
    public Card draw() { return cards.pop(); }


    /**
     * Shuffles the deck. A random number generator is used.
     */
    public void shuffle(Random rng) {
        // Draws a random remaining card each step, giving every order equal chance for a uniform
        // rng; an empty deck stays empty.
        ArrayList<Card> originalCards = new ArrayList<Card>(cards);
        cards.clear();

        while (originalCards.size() > 0)
        {
            int nextCardIndex = rng.nextInt(originalCards.size());
            cards.push(originalCards.remove(nextCardIndex));
        }
    }

    /**
     * Is this deck empty?
     */
    public boolean isEmpty() {
        return this.cards.size() == 0;
    }

}
