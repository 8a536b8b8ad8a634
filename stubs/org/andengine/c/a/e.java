// Stand-in for the 2D game engine: the entity modifier interface.
package org.andengine.c.a;

import org.andengine.c.a_2;

public interface e extends org.andengine.d.h.f {
    /** A fresh copy that has not run yet. */
    e b();

    /** Runs for the given seconds on the target; the seconds left over once it has ended, or -1 while it runs. */
    float tick(float seconds, a_2 target);
}
