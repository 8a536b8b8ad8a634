// Stand-in for the 2D game engine: horizontal text alignment.
package org.andengine.d;

public enum b_2 {
    LEFT, CENTER, RIGHT
}
