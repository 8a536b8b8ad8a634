// Stand-in for the 2D game engine: a group of engine options holding one switch.
package org.andengine.b.c;

public class d {
    public boolean enabled;

    public d a(boolean enabled) {
        this.enabled = enabled;
        return this;
    }
}
