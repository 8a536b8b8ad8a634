// Stand-in for the 2D game engine: a group of engine options with one switch (not kept).
package org.andengine.b.c;

public class d {
    public d a(boolean enabled) {
        return this;
    }
}
