// Stand-in for the 2D game engine: loads image assets into texture regions (asset base path, size read from the file).
package org.andengine.opengl.c.a.a;

import android.content.res.AssetManager;
import android.graphics.BitmapFactory;
import java.io.IOException;
import java.io.InputStream;

public class b {
    private static String prefix = "";

    public static void a(String basePath) {
        prefix = basePath;
    }

    /** Loads the base path plus name into the atlas at x,y; fails with an unchecked exception when missing. */
    public static org.andengine.opengl.c.c.b a(a_2 atlas, AssetManager assets, String name, int x, int y) {
        return load(assets, prefix + name, atlas);
    }

    /** Opens the asset and reads the image size (falls back to the atlas size). */
    public static org.andengine.opengl.c.c.b load(AssetManager assets, String path, a_2 atlas) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = assets.open(path)) {
            BitmapFactory.decodeStream(in, null, bounds);
        } catch (IOException e) {
            throw new IllegalStateException("Missing image asset " + path, e);
        }
        int width = bounds.outWidth > 0 || atlas == null ? bounds.outWidth : atlas.width;
        int height = bounds.outHeight > 0 || atlas == null ? bounds.outHeight : atlas.height;
        if (atlas != null) atlas.image = path;
        return new org.andengine.opengl.c.c.b(atlas, path, width, height);
    }
}
