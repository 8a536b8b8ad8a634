// Stand-in for the 2D game engine: the move modifier (x and y from/to).
package org.andengine.c.a;

import org.andengine.c.a_2;

public class g extends d {
    private float fromX, toX, fromY, toY;

    public g(float duration, float fromX, float toX, float fromY, float toY) {
        this(duration, fromX, toX, fromY, toY, null, null);
    }

    public g(float duration, float fromX, float toX, float fromY, float toY, org.andengine.d.h.a.a ease) {
        this(duration, fromX, toX, fromY, toY, null, ease);
    }

    public g(float duration, float fromX, float toX, float fromY, float toY, f listener, org.andengine.d.h.a.a ease) {
        super(duration, listener, ease);
        a(duration, fromX, toX, fromY, toY);
    }

    /** Resets the modifier with new values, ready to run again. */
    public void a(float duration, float fromX, float toX, float fromY, float toY) {
        this.duration = duration;
        this.fromX = fromX;
        this.toX = toX;
        this.fromY = fromY;
        this.toY = toY;
        restart();
    }

    public float e() {
        return toX;
    }

    public float f() {
        return fromY;
    }

    public float g() {
        return toY;
    }

    @Override
    protected void apply(a_2 target, float progress) {
        target.a_(mix(fromX, toX, progress), mix(fromY, toY, progress));
    }

    public g a() {
        return new g(duration, fromX, toX, fromY, toY, listener, ease);
    }

    @Override
    public e b() {
        return a();
    }
}
