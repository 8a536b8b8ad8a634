// Stand-in for the 2D game engine: a touch area (a sprite registered on a scene to receive touches).
package org.andengine.c.b;

public interface d {
}
