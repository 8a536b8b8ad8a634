// Stand-in for the 2D game engine: the global log level setting (not kept: the stand-in logs nothing).
package org.andengine.d.e;

public class a {
    public static void a(b newLevel) {
    }
}
