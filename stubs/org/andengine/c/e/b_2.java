// Stand-in for the 2D game engine: a text entity, measured with its font.
package org.andengine.c.e;

public class b_2 extends org.andengine.c.a_2 {
    private final org.andengine.opengl.a.a_2 font;
    private String text = "";

    public b_2(float x, float y, org.andengine.opengl.a.a_2 font, String text, c options,
            org.andengine.opengl.d.e vertexBufferManager) {
        super(x, y);
        this.font = font;
        a(text);
    }

    /** Sets the text. */
    public void a(String text) {
        this.text = text == null ? "" : text;
    }

    @Override
    public float D() {
        return font == null ? 0 : font.width(text);
    }

    @Override
    public float E() {
        return font == null ? 0 : font.height(text);
    }

    @Override
    public String describe() {
        return "text \"" + text.replace("\n", "\\n") + "\"";
    }
}
