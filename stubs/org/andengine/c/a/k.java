// Stand-in for the 2D game engine: a wrapper that runs one modifier.
package org.andengine.c.a;

import org.andengine.c.a_2;

public class k extends d {
    private final e inner;

    public k(e inner) {
        super(0, null, null);
        this.inner = inner;
    }

    @Override
    protected float advance(float seconds, a_2 target) {
        return inner.tick(seconds, target);
    }

    @Override
    public e b() {
        return new k(inner.b());
    }
}
