// Stand-in for the 2D game engine: the global log level setting.
package org.andengine.d.e;

public class a {
    public static b level = b.NONE;

    public static void a(b newLevel) {
        level = newLevel;
    }
}
