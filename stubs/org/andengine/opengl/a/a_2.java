// Stand-in for the 2D game engine: a font (an asset typeface at a size), used to measure text.
package org.andengine.opengl.a;

import android.graphics.Paint;

public class a_2 {
    private final Paint paint;

    public a_2(Paint paint) {
        this.paint = paint;
    }

    /** Loads the font. */
    public void d() {
    }

    /** Releases the font. */
    public void e() {
    }

    public float width(String text) {
        float widest = 0;
        for (String line : text.split("\n", -1)) widest = Math.max(widest, paint.measureText(line));
        return widest;
    }

    public float height(String text) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float line = metrics.descent - metrics.ascent;
        if (line <= 0) line = paint.getTextSize();
        return line * text.split("\n", -1).length;
    }
}
