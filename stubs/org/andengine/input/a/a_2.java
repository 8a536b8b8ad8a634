// Stand-in for the 2D game engine: a touch event in scene pixels (action 0 down, 1 up, 2 move, 3 cancel).
package org.andengine.input.a;

public class a_2 {
    private final int action;
    public final float x, y;

    public a_2(int action, float x, float y) {
        this.action = action;
        this.x = x;
        this.y = y;
    }

    public int e() {
        return action;
    }
}
