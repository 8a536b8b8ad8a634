// Stand-in for the 2D game engine: the engine options.
package org.andengine.b.c;

public class b {
    public final boolean fullScreen;
    public final e orientation;
    public final org.andengine.b.c.a.c resolution;
    public final org.andengine.b.a.a_2 camera;
    private final d touchOptions = new d();

    public b(boolean fullScreen, e orientation, org.andengine.b.c.a.c resolution, org.andengine.b.a.a_2 camera) {
        this.fullScreen = fullScreen;
        this.orientation = orientation;
        this.resolution = resolution;
        this.camera = camera;
    }

    public d d() {
        return touchOptions;
    }
}
