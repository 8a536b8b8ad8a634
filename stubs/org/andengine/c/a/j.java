// Stand-in for the 2D game engine: the scale modifier (scale from/to).
package org.andengine.c.a;

import org.andengine.c.a_2;

public class j extends d {
    private final float from, to;

    public j(float duration, float from, float to) {
        this(duration, from, to, null);
    }

    public j(float duration, float from, float to, org.andengine.d.h.a.a ease) {
        super(duration, null, ease);
        this.from = from;
        this.to = to;
    }

    @Override
    protected void apply(a_2 target, float progress) {
        target.scale = mix(from, to, progress);
    }

    public j a() {
        return new j(duration, from, to, ease);
    }

    @Override
    public e b() {
        return a();
    }
}
