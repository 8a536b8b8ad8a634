// Stand-in for the 2D game engine: the colour modifier (red, green and blue from/to).
package org.andengine.c.a;

import org.andengine.c.a_2;

public class b extends d {
    private final float[] v; // from red, to red, from green, to green, from blue, to blue

    public b(float duration, float fromRed, float toRed, float fromGreen, float toGreen, float fromBlue, float toBlue) {
        this(duration, new float[] {fromRed, toRed, fromGreen, toGreen, fromBlue, toBlue}, null);
    }

    public b(float duration, org.andengine.d.d.a from, org.andengine.d.d.a to) {
        this(duration, from, to, null);
    }

    public b(float duration, org.andengine.d.d.a from, org.andengine.d.d.a to, org.andengine.d.h.a.a ease) {
        this(duration, new float[] {from.red, to.red, from.green, to.green, from.blue, to.blue}, ease);
    }

    private b(float duration, float[] v, org.andengine.d.h.a.a ease) {
        super(duration, null, ease);
        this.v = v;
    }

    @Override
    protected void apply(a_2 target, float progress) {
        target.red = mix(v[0], v[1], progress);
        target.green = mix(v[2], v[3], progress);
        target.blue = mix(v[4], v[5], progress);
    }

    public b a() {
        return new b(duration, v, ease);
    }

    @Override
    public e b() {
        return a();
    }
}
