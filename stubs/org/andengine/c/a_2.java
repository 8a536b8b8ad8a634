// Stand-in for the 2D game engine: the entity, a node of the scene tree (position, size, scale, rotation, colour, modifiers).
package org.andengine.c;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import org.andengine.c.a.e;

public class a_2 implements c_2 {
    private static final Comparator<a_2> BY_Z = Comparator.comparingInt(entity -> entity.zIndex);
    public float x, y, width, height, scale = 1, rotation, rotationCenterX, rotationCenterY;
    public float red = 1, green = 1, blue = 1, alpha = 1;
    public int zIndex;
    public boolean visible = true, disposed;
    private a_2 parent;
    private final List<a_2> children = new ArrayList<>();
    private final List<e> modifiers = new ArrayList<>();

    public a_2() {
    }

    public a_2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** Attaches a child (taking it from its previous parent). */
    @Override
    public void b(c_2 child) {
        a_2 entity = (a_2) child;
        if (entity == this) return;
        entity.q();
        entity.parent = this;
        children.add(entity);
    }

    public c_2 c(int index) {
        return children.get(index);
    }

    public int p() {
        return children.size();
    }

    /** Detaches all children. */
    public void r() {
        for (a_2 child : children) child.parent = null;
        children.clear();
    }

    /** Detaches this entity from its parent. */
    public void q() {
        if (parent != null) parent.children.remove(this);
        parent = null;
    }

    public boolean i() {
        return disposed;
    }

    public void C() {
        disposed = true;
        modifiers.clear();
    }

    /** Cleanup: drops the running modifiers. */
    public void u() {
        modifiers.clear();
    }

    /** Cleanup: drops update handlers (an entity has none). */
    public void t() {
    }

    public float g_() {
        return x;
    }

    public float n() {
        return y;
    }

    public void a_(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float D() {
        return width;
    }

    public float E() {
        return height;
    }

    /** Starts a modifier; it runs on frame time and is dropped when it ends. */
    public void a(e modifier) {
        if (modifier != null && !modifiers.contains(modifier)) modifiers.add(modifier);
    }

    public void a(org.andengine.d.d.a color) {
        red = color.red;
        green = color.green;
        blue = color.blue;
    }

    public void b(boolean visible) {
        this.visible = visible;
    }

    public void b(int zIndex) {
        this.zIndex = zIndex;
    }

    public void b(float degrees) {
        rotation = degrees;
    }

    public void b(float centerX, float centerY) {
        rotationCenterX = centerX;
        rotationCenterY = centerY;
    }

    public c_2 k() {
        return parent;
    }

    public boolean j() {
        return parent != null;
    }

    @Override
    public void s() {
        children.sort(BY_Z);
    }

    /** Scene coordinates: own position plus the positions of all ancestors. */
    public float[] sceneXY() {
        float sx = 0, sy = 0;
        for (a_2 entity = this; entity != null; entity = entity.parent) {
            sx += entity.x;
            sy += entity.y;
        }
        return new float[] {sx, sy};
    }

    /** Children in drawing order (stable by z-index). */
    public List<a_2> drawOrder() {
        List<a_2> list = new ArrayList<>(children);
        list.sort(BY_Z);
        return list;
    }

    /** What the dump prints for this entity, without position; null for plain layers. */
    public String describe() {
        return null;
    }

    /** One frame: runs the modifiers, then the children's frames. */
    public void update(float seconds) {
        for (e modifier : new ArrayList<>(modifiers)) {
            if (modifiers.contains(modifier) && modifier.tick(seconds, this) >= 0) modifiers.remove(modifier);
        }
        for (a_2 child : new ArrayList<>(children)) {
            if (child.parent == this) child.update(seconds);
        }
    }
}
