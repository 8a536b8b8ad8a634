// Stand-in for the 2D game engine: text options (horizontal alignment).
package org.andengine.c.e;

public class c {
    /**
     * This stub drops the alignment; the engine's text options keep it and align each line by it.
     */
    public c(org.andengine.d.b_2 alignment) {
    }
}
