// Stand-in for the 2D game engine: the scene-level touch listener.
package org.andengine.c.b;

public interface c {
    boolean a(e scene, org.andengine.input.a.a_2 event);
}
