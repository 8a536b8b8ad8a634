// Stand-in for the 2D game engine: an ease function, mapping progress 0..1 to 0..1.
package org.andengine.d.h.a;

public interface a {
    float a(float progress);
}
