// Stand-in for the 2D game engine: the screen orientation option.
package org.andengine.b.c;

public enum e {
    PORTRAIT_FIXED
}
