/*
 * Listener holding a HeartsGame: its a callback sets the game's state to 5, and its b callback
 * does nothing.
 */
package com.altalio.hearts;

class PhaseListener implements org.andengine.c.a.f {
    final HeartsGame owner;

    PhaseListener(HeartsGame owner) {
        this.owner = owner;
    }

    @Override
    public void a(org.andengine.d.h.f pPathModifier, org.andengine.c.c_2 pItem) {
        this.owner.state = 5;
    }

    @Override
    public void b(org.andengine.d.h.f pPathModifier, org.andengine.c.c_2 pItem) {
    }
}
