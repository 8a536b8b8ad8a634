// Stand-in for the 2D game engine: the engine options.
package org.andengine.b.c;

public class b {
    private final d touchOptions = new d();

    public b(boolean fullScreen, e orientation, org.andengine.b.c.a.c resolution, org.andengine.b.a.a_2 camera) {
    }

    public d d() {
        return touchOptions;
    }
}
