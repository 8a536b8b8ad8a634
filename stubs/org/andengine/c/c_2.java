// Stand-in for the 2D game engine: the entity interface (what a parent and a modifier target offer).
package org.andengine.c;

public interface c_2 {
    /** Attaches a child. */
    void b(c_2 child);

    /** Sorts the children by z-index. */
    void s();
}
