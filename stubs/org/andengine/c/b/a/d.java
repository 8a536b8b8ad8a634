// Stand-in for the 2D game engine: a background scene tiled with an image, plus a layer for more background sprites.
package org.andengine.c.b.a;

import org.andengine.c.a_2;

public class d extends c {
    private final org.andengine.opengl.c.c.c image;
    private final a_2 layer = new a_2();

    public d(float width, float height, Object textureManager, org.andengine.opengl.c.c.c image,
            org.andengine.opengl.d.e vertexBufferManager) {
        this.width = width;
        this.height = height;
        this.image = image;
        b(layer);
    }

    /** The layer that holds the background sprites. */
    @Override
    public a_2 b() {
        return layer;
    }

    @Override
    public String describe() {
        return "image " + image.name();
    }
}
