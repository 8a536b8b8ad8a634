// Stand-in for the 2D game engine: the common base of the modifiers (duration, ease, started and finished hooks).
package org.andengine.c.a;

import org.andengine.c.a_2;

public abstract class d implements e {
    protected float duration, elapsed;
    protected final f listener;
    protected final org.andengine.d.h.a.a ease;
    private boolean started, finished;

    protected d(float duration, f listener, org.andengine.d.h.a.a ease) {
        this.duration = duration;
        this.listener = listener;
        this.ease = ease;
    }

    @Override
    public float tick(float seconds, a_2 target) {
        if (finished) return 0;
        if (!started) {
            started = true;
            if (listener != null) listener.b(this, target);
        }
        float left = advance(seconds, target);
        if (left < 0) return -1;
        finished = true;
        if (listener != null) listener.a(this, target);
        return left;
    }

    /** Advances by the seconds; returns the time left over once done, or -1. */
    protected float advance(float seconds, a_2 target) {
        float left = elapsed + seconds - duration;
        elapsed = Math.min(duration, elapsed + seconds);
        float progress = duration <= 0 ? 1 : elapsed / duration;
        apply(target, ease == null ? progress : ease.a(progress));
        return left >= 0 ? left : -1;
    }

    protected void apply(a_2 target, float progress) {
    }

    protected void restart() {
        elapsed = 0;
        started = finished = false;
    }

    protected static float mix(float from, float to, float progress) {
        return from + (to - from) * progress;
    }
}
