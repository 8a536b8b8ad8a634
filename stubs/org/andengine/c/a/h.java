// Stand-in for the 2D game engine: a sequence of modifiers run one after another, with an optional listener.
package org.andengine.c.a;

import org.andengine.c.a_2;

public class h extends d {
    private final e[] steps;
    private int index;

    public h(e... steps) {
        this((f) null, steps);
    }

    public h(f listener, e... steps) {
        super(0, listener, null);
        this.steps = steps;
    }

    @Override
    protected float advance(float seconds, a_2 target) {
        while (index < steps.length) {
            float left = steps[index].tick(seconds, target);
            if (left < 0) return -1;
            seconds = left;
            index++;
        }
        return seconds;
    }

    @Override
    public e b() {
        e[] copies = new e[steps.length];
        for (int n = 0; n < steps.length; n++) copies[n] = steps[n].b();
        return new h(listener, copies);
    }
}
