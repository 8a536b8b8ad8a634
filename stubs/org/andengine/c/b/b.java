// Stand-in for the 2D game engine: the listener for touches on a scene's registered touch areas.
package org.andengine.c.b;

public interface b {
    boolean a(org.andengine.input.a.a_2 event, d area, float localX, float localY);
}
