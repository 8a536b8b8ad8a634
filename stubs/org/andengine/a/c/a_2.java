// Stand-in for the 2D game engine: a loaded sound; playing it does nothing.
package org.andengine.a.c;

public class a_2 {
    /** Plays the sound. */
    public void d() {
    }
}
