// Stand-in for the 2D game engine: a texture (remembers the image asset last loaded into it).
package org.andengine.opengl.c;

public class a_2 {
    public String image;

    /** Unloads the texture. */
    public void g() {
    }
}
