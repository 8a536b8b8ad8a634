// Stand-in for the 2D game engine: an update handler, called by its scene every frame.
package org.andengine.b.b;

public interface c {
    void a();

    void a(float secondsElapsed);
}
