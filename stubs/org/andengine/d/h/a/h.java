// Stand-in for the 2D game engine: an ease function (linear, shared with b).
package org.andengine.d.h.a;

public class h {
    public static a a() {
        return b.a();
    }
}
