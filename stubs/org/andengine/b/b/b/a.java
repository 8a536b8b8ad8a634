// Stand-in for the 2D game engine: the callback of a timer.
package org.andengine.b.b.b;

public interface a {
    void a(b timer);
}
