// Stand-in for the 2D game engine: the scene (root entity with touch areas, listeners, timers, update handlers, background).
package org.andengine.c.b;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import org.andengine.c.a_2;

public class e extends a_2 {
    private final Set<d> areas = Collections.newSetFromMap(new IdentityHashMap<>());
    private final List<org.andengine.b.b.c> handlers = new ArrayList<>();
    private final List<org.andengine.b.b.b.b> timers = new ArrayList<>();
    private b areaListener;
    private c sceneListener;
    private e background;

    public void a(b listener) {
        areaListener = listener;
    }

    public void a(c listener) {
        sceneListener = listener;
    }

    public void a(org.andengine.b.b.c handler) {
        handlers.add(handler);
    }

    public void a(d area) {
        areas.add(area);
    }

    public void b(d area) {
        areas.remove(area);
    }

    public void a(org.andengine.b.b.b.b timer) {
        timers.add(timer);
    }

    /** Sets the background scene, drawn behind this one. */
    public void a(e background) {
        this.background = background;
    }

    /** The entity holding the scene's content (the scene itself). */
    public a_2 b() {
        return this;
    }

    /** Cleanup: unregisters all touch areas. */
    public void a() {
        areas.clear();
    }

    /** Cleanup: drops the listeners and the background. */
    public void c() {
        areaListener = null;
        sceneListener = null;
        background = null;
    }

    /** Cleanup: drops update handlers and timers. */
    @Override
    public void t() {
        handlers.clear();
        timers.clear();
    }

    @Override
    public List<a_2> drawOrder() {
        List<a_2> list = super.drawOrder();
        if (background != null) list.add(0, background);
        return list;
    }

    /** One frame: update handlers, timers (each fires once), then the entity tree's modifiers. */
    @Override
    public void update(float seconds) {
        for (org.andengine.b.b.c handler : new ArrayList<>(handlers)) {
            if (handlers.contains(handler)) handler.a(seconds);
        }
        for (org.andengine.b.b.b.b timer : new ArrayList<>(timers)) {
            if (timers.contains(timer) && timer.due(seconds)) {
                timers.remove(timer);
                timer.fire();
            }
        }
        if (background != null) background.update(seconds);
        super.update(seconds);
    }

    /**
     * A touch in scene pixels: the topmost visible registered area under the point gets it first, then the
     * area listener, then the scene listener; the first that returns true consumes it.
     */
    public boolean touch(org.andengine.input.a.a_2 event) {
        org.andengine.c.d.a_2 area = find(this, event.x, event.y, null);
        if (area != null) {
            float[] at = area.sceneXY();
            float localX = event.x - at[0], localY = event.y - at[1];
            if (area.a(event, localX, localY)) return true;
            if (areaListener != null && areaListener.a(event, area, localX, localY)) return true;
        }
        return sceneListener != null && sceneListener.a(this, event);
    }

    private org.andengine.c.d.a_2 find(a_2 entity, float x, float y, org.andengine.c.d.a_2 best) {
        if (!entity.visible) return best;
        if (entity instanceof org.andengine.c.d.a_2 && areas.contains(entity)) {
            float[] at = entity.sceneXY();
            if (x >= at[0] && y >= at[1] && x < at[0] + entity.D() && y < at[1] + entity.E()) {
                best = (org.andengine.c.d.a_2) entity;
            }
        }
        for (a_2 child : entity.drawOrder()) best = find(child, x, y, best);
        return best;
    }
}
