// Stand-in for the 2D game engine: a bitmap texture atlas of a given size.
package org.andengine.opengl.c.a.a;

public class a_2 extends org.andengine.opengl.c.a_2 {
    public final int width, height;

    public a_2(Object textureManager, int width, int height, org.andengine.opengl.c.f options) {
        this.width = width;
        this.height = height;
    }

    /** Loads the atlas. */
    public void f() {
    }

    /** Clears the atlas contents. */
    public void m() {
        image = null;
    }
}
