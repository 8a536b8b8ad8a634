// Stand-in for the 2D game engine: an ease function (linear).
package org.andengine.d.h.a;

public class m implements a {
    private static final m INSTANCE = new m();

    public static m a() {
        return INSTANCE;
    }

    @Override
    public float a(float progress) {
        return progress;
    }
}
