// Stand-in for the 2D game engine: the alpha (fade) modifier.
package org.andengine.c.a;

import org.andengine.c.a_2;

public class a extends d {
    private final float from, to;

    public a(float duration, float from, float to) {
        super(duration, null, null);
        this.from = from;
        this.to = to;
    }

    @Override
    protected void apply(a_2 target, float progress) {
        target.alpha = mix(from, to, progress);
    }

    @Override
    public e b() {
        return new a(duration, from, to);
    }
}
