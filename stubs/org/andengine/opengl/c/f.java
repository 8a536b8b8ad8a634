// Stand-in for the 2D game engine: texture options.
package org.andengine.opengl.c;

public class f {
    public static final f b = new f();
}
