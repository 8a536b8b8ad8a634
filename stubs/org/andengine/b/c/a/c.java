// Stand-in for the 2D game engine: the resolution policy (a fixed size).
package org.andengine.b.c.a;

public class c {
    public c(float width, float height) {
    }
}
