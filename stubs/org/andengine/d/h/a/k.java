// Stand-in for the 2D game engine: an ease function (linear).
package org.andengine.d.h.a;

public class k implements a {
    private static final k INSTANCE = new k();

    public static k a() {
        return INSTANCE;
    }

    @Override
    public float a(float progress) {
        return progress;
    }
}
