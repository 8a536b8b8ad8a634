// Stand-in for the 2D game engine: a timer that calls its callback once after a delay (registered on a scene).
package org.andengine.b.b.b;

public class b {
    private final float delay;
    private final a callback;
    private float elapsed;

    public b(float delaySeconds, a callback) {
        this.delay = delaySeconds;
        this.callback = callback;
    }

    /** Advances the timer; true once the delay has passed. */
    public boolean due(float seconds) {
        elapsed += seconds;
        return elapsed >= delay;
    }

    public void fire() {
        callback.a(this);
    }
}
