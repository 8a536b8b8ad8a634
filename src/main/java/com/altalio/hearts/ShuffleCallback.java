/*
 * Plays the shuffle sound, sorts the hand and then animates the hand layout, so the animation
 * moves the cards into their sorted places.
 */
package com.altalio.hearts;

import com.altalio.hearts.manager.SoundManager;

import org.andengine.b.b.b.a;
import org.andengine.b.b.b.b;

class ShuffleCallback implements a {
    final HeartsGame owner;

    ShuffleCallback(HeartsGame owner) {
        this.owner = owner;
    }

    @Override
    public void a(b b) {
        SoundManager.playSound("snd_shuffle4.mp3");
        this.owner.sortHand();
        this.owner.animateHandLayout(true);
    }
}
