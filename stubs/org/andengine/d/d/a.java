// Stand-in for the 2D game engine: a colour (red, green, blue from 0 to 1; alpha is not kept) and its constants.
package org.andengine.d.d;

public class a {
    public static final a a = new a(1, 1, 1, 1);
    public static final a b_3 = new a(0, 0, 0, 1);
    public static final a c = new a(1, 0, 0, 1);
    public static final a d = new a(1, 1, 0, 1);
    public final float red, green, blue;

    public a(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
}
