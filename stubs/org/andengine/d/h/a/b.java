// Stand-in for the 2D game engine: an ease function (linear).
package org.andengine.d.h.a;

public class b implements a {
    private static final b INSTANCE = new b();

    public static b a() {
        return INSTANCE;
    }

    @Override
    public float a(float progress) {
        return progress;
    }
}
