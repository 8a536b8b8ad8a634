// Stand-in for the 2D game engine: an ease function (linear).
package org.andengine.d.h.a;

public class e implements a {
    private static final e INSTANCE = new e();

    public static e a() {
        return INSTANCE;
    }

    @Override
    public float a(float progress) {
        return progress;
    }
}
