// Stand-in for the 2D game engine: an ease function (linear).
package org.andengine.d.h.a;

public class i implements a {
    private static final i INSTANCE = new i();

    public static i a() {
        return INSTANCE;
    }

    @Override
    public float a(float progress) {
        return progress;
    }
}
