// Stand-in for the 2D game engine: a modifier as reported to modifier listeners.
package org.andengine.d.h;

public interface f {
}
