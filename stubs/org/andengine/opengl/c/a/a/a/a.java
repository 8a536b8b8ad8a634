// Stand-in for the 2D game engine: an image source read from an asset (used for tiled backgrounds).
package org.andengine.opengl.c.a.a.a;

import android.content.res.AssetManager;

public class a {
    /** The path is used as given; fails with an unchecked exception when the asset is missing. */
    public static org.andengine.opengl.c.c.b a(AssetManager assets, String path) {
        return org.andengine.opengl.c.a.a.b.load(assets, path, null);
    }
}
