// Stand-in for the 2D game engine: an ease function (linear).
package org.andengine.d.h.a;

public class l implements a {
    private static final l INSTANCE = new l();

    public static l a() {
        return INSTANCE;
    }

    @Override
    public float a(float progress) {
        return progress;
    }
}
