/*
 * Playing card that is also a drawable sprite: each instance knows its suit and rank, loads its
 * face image from a file name built from both, and keeps modifiers for highlighting and raising.
 * Cards sort by suit and then rank through compareTo, and equality and hashing use only suit and
 * rank, so two sprites for the same card compare equal. setDepth records the resting depth that
 * setRaised(false) restores after a raise has used 100, and the normal flag stops highlight and
 * unhighlight from reapplying a modifier when the card is already in that state.
 */
package com.altalio.hearts.cards;

import com.altalio.hearts.HeartsAndroidActivity;
import com.altalio.hearts.manager.AssetManager;
import com.altalio.hearts.game.Rank;
import com.altalio.hearts.game.Suit;

import org.andengine.c.a.b;
import org.andengine.c.a.j;
import org.andengine.c.d.a_2;
import org.andengine.d.h.a.k;
import org.andengine.d.h.a.m;

public final class Card extends a_2 implements Comparable {
    private int depth;
    private b highlightModifier;
    private j lowerModifier;
    private b normalModifier;
    private boolean normal = true;
    private final Rank rank;
    private j raiseModifier;
    private final Suit suit;

    /**
     * Joins a suit prefix to the rank number, with ACE as 1 and JACK, QUEEN and KING as 11, 12 and
     * 13; for example QUEEN of HEARTS gives corazones_12.png.
     */
    public static String getImagePath(Rank rank, Suit suit) {
        String path = "";
        switch (suit) {
            case HEARTS:
                path = "corazones_";
                break;
            case SPADES:
                path = "picas_";
                break;
            case DIAMONDS:
                path = "diamantes_";
                break;
            case CLUBS:
                path = "treboles_";
                break;
        }
        if (rank.equals(Rank.ACE)) {
            path = path + 1;
        } else if (rank.equals(Rank.DEUCE)) {
            path = path + 2;
        } else if (rank.equals(Rank.THREE)) {
            path = path + 3;
        } else if (rank.equals(Rank.FOUR)) {
            path = path + 4;
        } else if (rank.equals(Rank.FIVE)) {
            path = path + 5;
        } else if (rank.equals(Rank.SIX)) {
            path = path + 6;
        } else if (rank.equals(Rank.SEVEN)) {
            path = path + 7;
        } else if (rank.equals(Rank.EIGHT)) {
            path = path + 8;
        } else if (rank.equals(Rank.NINE)) {
            path = path + 9;
        } else if (rank.equals(Rank.TEN)) {
            path = path + 10;
        } else if (rank.equals(Rank.JACK)) {
            path = path + 11;
        } else if (rank.equals(Rank.QUEEN)) {
            path = path + 12;
        } else if (rank.equals(Rank.KING)) {
            path = path + 13;
        }
        return path + ".png";
    }

    /**
     * When suits match, rank decides, so order follows each enum's declaration order with suit
     * first; a negative result means this card sorts earlier.
     */
    public int compareBySuitThenRank(Card c2) {
        if (this.suit.compareTo(c2.getSuit()) == 0) {
            return this.rank.compareTo(c2.getRank());
        }
        return this.suit.compareTo(c2.getSuit());
    }

    /**
     * The value is kept so that setRaised(false) can return the sprite to it after a raise.
     */
    public void setDepth(int depth) {
        this.depth = depth;
        asSprite().b(depth);
    }

    @Override
    public int compareTo(Object o) {
        // The cast is unchecked, so comparing with anything other than a Card throws
        // ClassCastException.
        return compareBySuitThenRank((Card) o);
    }

    /**
     * Raising applies the raise modifier and depth 100; lowering applies the lower modifier and
     * restores the depth last passed to setDepth.
     */
    public void setRaised(boolean raised) {
        if (raised) {
            asSprite().a(this.raiseModifier.a());
            asSprite().b(100);
        } else {
            asSprite().a(this.lowerModifier.a());
            asSprite().b(this.depth);
        }
        if (asSprite().k() != null) {
            asSprite().k().s();
        }
    }

    public a_2 asSprite() {
        return this;
    }

    public Card(Suit suit, Rank rank) {
        // The 86 by 131 region uses the name from getImagePath, so suit and rank must be non-null
        // before the sprite exists; it is then scaled by the activity's scale factors.
        super(0.0f, 0.0f, AssetManager.createTextureRegion(86, 131, getImagePath(rank, suit)), AssetManager.getVertexBufferManager());
        this.highlightModifier = new b(0.3f, 1.0f, 0.7f, 1.0f, 0.7f, 1.0f, 0.7f);
        this.normalModifier = new b(0.3f, 0.7f, 1.0f, 0.7f, 1.0f, 0.7f, 1.0f);
        this.raiseModifier = new j(0.3f, 1.0f, 1.2f, m.a());
        this.lowerModifier = new j(0.3f, 1.2f, 1.0f, k.a());
        g(HeartsAndroidActivity.scaleX, HeartsAndroidActivity.scaleY);
        this.suit = suit;
        this.rank = rank;
    }

    public void highlight() {
        // Only a card in the normal state gets the highlight modifier, so repeated calls do not
        // stack it; unhighlight mirrors this for the return.
        if (this.normal) {
            asSprite().a(this.highlightModifier.a());
        }
        this.normal = false;
    }

    public final Suit getSuit() {
        return this.suit;
    }

    public final Rank getRank() {
        return this.rank;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Card other = (Card) obj;
        // Only suit and rank count here; position, depth and highlight state are ignored.
        if (this.suit == other.suit && this.rank == other.rank) {
            return true;
        }
        return false;
    }

    public void unhighlight() {
        if (!this.normal) {
            asSprite().a(this.normalModifier.a());
        }
        this.normal = true;
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal cards get equal hashes.
        return ((this.suit != null ? this.suit.hashCode() : 0) + 305) * 61
                + (this.rank != null ? this.rank.hashCode() : 0);
    }

    @Override
    public String toString() {
        return String.format("%s of %s", this.rank, this.suit);
    }
}
