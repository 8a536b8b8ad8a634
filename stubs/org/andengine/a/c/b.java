// Stand-in for the 2D game engine: the sound factory (asset base path, load a sound file).
package org.andengine.a.c;

import android.content.Context;
import java.io.IOException;

public class b {
    private static String prefix = "";

    public static void a(String basePath) {
        prefix = basePath;
    }

    /** Opens the asset (IOException when it is missing) and returns the sound. */
    public static a_2 a(Object soundManager, Context context, String name) throws IOException {
        String path = prefix + name;
        context.getAssets().open(path).close();
        return new a_2();
    }
}
