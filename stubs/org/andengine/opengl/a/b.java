// Stand-in for the 2D game engine: the font factory (asset base path, font from an asset file).
package org.andengine.opengl.a;

import android.content.res.AssetManager;
import android.graphics.Paint;
import android.graphics.Typeface;
import java.io.IOException;

public class b {
    private static String prefix = "";

    public static void a(String basePath) {
        prefix = basePath;
    }

    /** Fails with an unchecked exception when the font asset is missing. */
    public static a_2 a(Object fontManager, org.andengine.opengl.c.a_2 texture, AssetManager assets, String name,
            float size, boolean antiAlias, int color) {
        String path = prefix + name;
        try {
            assets.open(path).close();
        } catch (IOException e) {
            throw new IllegalStateException("Missing font asset " + path, e);
        }
        Paint paint = new Paint();
        paint.setTypeface(Typeface.createFromAsset(assets, path));
        paint.setTextSize(size);
        paint.setAntiAlias(antiAlias);
        paint.setColor(color);
        return new a_2(paint);
    }
}
