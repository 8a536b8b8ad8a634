/*
 * Base for players that keep a name, a seat number and a list of held cards. Dealt and passed
 * cards are appended to that list, and getHand returns the list itself, so callers see and change
 * the live hand.
 */
package com.altalio.hearts.game;

import com.altalio.hearts.cards.Card;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class AbstractPlayer {

    private final String name;

    private int seat;
    private final ArrayList<Card> hand;

    /**
     * Name must be non-empty; seat is stored as given.
     */
    protected AbstractPlayer(String name, int seat) throws InvalidNameException {

        this.hand = new ArrayList<Card>();
        if ((name == null) || (name.length() == 0))
            throw new InvalidNameException("name");
        this.seat = seat;
        this.name = name;
    }

    public ArrayList<Card> getHand() {
        return this.hand;
    }

    public void addCard( Card card ) { this.hand.add(card); }

    /**
     * Appends the cards in array order, with no check on count or duplicates.
     */
    public void receivePassedCards( Card[] cards ) { this.hand.addAll(Arrays.asList(cards)); }

    public String getName() {
        return name;
    }

    /**
     * Does nothing by default; a subclass may override it to react to received cards.
     */
    public void onCardsReceived(Card[] cards) {
    }

    /**
     * The player's seat: South 0, West 1, North 2, East 3.
     */
    public int getSeat() {
        return seat;
    }

}
