// Stand-in for the 2D game engine: log levels.
package org.andengine.d.e;

public enum b {
    NONE
}
