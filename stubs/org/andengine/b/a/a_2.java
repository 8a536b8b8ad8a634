// Stand-in for the 2D game engine: the camera (the visible rectangle of the scene).
package org.andengine.b.a;

public class a_2 {
    public a_2(float x, float y, float width, float height) {
    }
}
