/*
 * Sets the owner's state to the value fixed at construction whenever the callback fires, so a
 * caller can queue a state change for that moment.
 */
package com.altalio.hearts;

import org.andengine.b.b.b.a;
import org.andengine.b.b.b.b;

class StateCallback implements a {
    private final int targetState;
    final HeartsGame owner;

    StateCallback(HeartsGame owner, int targetState) {
        this.owner = owner;
        this.targetState = targetState;
    }

    @Override
    public void a(b b) {
        this.owner.state = this.targetState;
    }
}
