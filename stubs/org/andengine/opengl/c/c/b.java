// Stand-in for the 2D game engine: a texture region loaded from an image asset.
package org.andengine.opengl.c.c;

public class b extends c {
    public b(org.andengine.opengl.c.a_2 texture, String path, float width, float height) {
        super(texture, path, width, height);
    }
}
