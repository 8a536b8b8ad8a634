// Stand-in for the 2D game engine: the rotation modifier (degrees from/to).
package org.andengine.c.a;

import org.andengine.c.a_2;

public class i extends d {
    private final float from, to;

    public i(float duration, float from, float to) {
        super(duration, null, null);
        this.from = from;
        this.to = to;
    }

    @Override
    protected void apply(a_2 target, float progress) {
        target.rotation = mix(from, to, progress);
    }

    @Override
    public e b() {
        return new i(duration, from, to);
    }
}
