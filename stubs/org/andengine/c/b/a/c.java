// Stand-in for the 2D game engine: a background scene.
package org.andengine.c.b.a;

public abstract class c extends org.andengine.c.b.e {
}
