// Stand-in for the 2D game engine: the vertex buffer manager (nothing to manage without GL).
package org.andengine.opengl.d;

public class e {
}
