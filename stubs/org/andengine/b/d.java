// Stand-in for the 2D game engine: the engine; holds the current scene, runs frames on the main thread, takes touches.
package org.andengine.b;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import org.andengine.c.a_2;

public class d {
    private static d current;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frame = this::frame;
    private org.andengine.c.b.e scene;
    private boolean running;
    private long last;

    public d(org.andengine.b.c.b options) {
        current = this;
    }

    /** Shows the given scene. */
    public void a(org.andengine.c.b.e scene) {
        this.scene = scene;
    }

    /** Starts the frame loop (about 60 frames a second on the main looper). */
    public void start() {
        current = this;
        if (running) return;
        running = true;
        last = SystemClock.uptimeMillis();
        handler.postDelayed(frame, 16);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(frame);
    }

    // An exception thrown here propagates to the looper and ends the loop.
    private void frame() {
        if (!running) return;
        long now = SystemClock.uptimeMillis();
        float seconds = (now - last) / 1000f;
        last = now;
        if (scene != null) scene.update(seconds);
        if (running) handler.postDelayed(frame, 16);
    }

    /** Hands a view touch (view pixels are scene pixels) to the scene; true when something consumed it. */
    public boolean onTouch(MotionEvent event) {
        int action = event.getActionMasked();
        if (scene == null || action > MotionEvent.ACTION_CANCEL) return false;
        return scene.touch(new org.andengine.input.a.a_2(action, event.getX(), event.getY()));
    }

    /**
     * What the current scene shows: one line per visible text ({@code text "<string>" at x,y}) or image
     * ({@code image <asset path> at x,y}), in drawing order, with rounded scene coordinates.
     */
    public static String dump() {
        StringBuilder out = new StringBuilder();
        if (current != null && current.scene != null) dump(current.scene, 0, 0, out);
        return out.toString();
    }

    private static void dump(a_2 entity, float parentX, float parentY, StringBuilder out) {
        if (!entity.visible) return;
        float x = parentX + entity.x, y = parentY + entity.y;
        String what = entity.describe();
        if (what != null) out.append(what).append(" at ").append(Math.round(x)).append(',').append(Math.round(y)).append('\n');
        for (a_2 child : entity.drawOrder()) dump(child, x, y, out);
    }
}
