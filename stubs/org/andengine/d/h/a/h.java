// Stand-in for the 2D game engine: an ease function (linear).
package org.andengine.d.h.a;

public class h implements a {
    private static final h INSTANCE = new h();

    public static h a() {
        return INSTANCE;
    }

    @Override
    public float a(float progress) {
        return progress;
    }
}
