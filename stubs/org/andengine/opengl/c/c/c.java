// Stand-in for the 2D game engine: a texture region (an image asset placed in a texture).
package org.andengine.opengl.c.c;

public class c {
    private final org.andengine.opengl.c.a_2 texture;
    private final String path;
    public final float width, height;

    public c(org.andengine.opengl.c.a_2 texture, String path, float width, float height) {
        this.texture = texture;
        this.path = path;
        this.width = width;
        this.height = height;
    }

    public org.andengine.opengl.c.a_2 a() {
        return texture;
    }

    /** The asset path of the image currently shown (the texture's latest image when it was reloaded). */
    public String name() {
        return texture != null && texture.image != null ? texture.image : path;
    }
}
