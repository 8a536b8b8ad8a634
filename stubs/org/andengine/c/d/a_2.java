// Stand-in for the 2D game engine: a sprite (an entity showing a texture region; can be a touch area).
package org.andengine.c.d;

public class a_2 extends org.andengine.c.a_2 implements org.andengine.c.b.d {
    private final org.andengine.opengl.c.c.c region;
    private final org.andengine.opengl.d.e vertexBufferManager;

    public a_2(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vertexBufferManager) {
        this(x, y, region.width, region.height, region, vertexBufferManager);
    }

    public a_2(float x, float y, float width, float height, org.andengine.opengl.c.c.c region,
            org.andengine.opengl.d.e vertexBufferManager) {
        super(x, y);
        this.width = width;
        this.height = height;
        this.region = region;
        this.vertexBufferManager = vertexBufferManager;
    }

    /** Sets the size. */
    public void g(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /** Sets the scale. */
    public void d(float scale) {
        this.scale = scale;
    }

    public org.andengine.opengl.d.e I() {
        return vertexBufferManager;
    }

    public org.andengine.opengl.c.c.c K() {
        return region;
    }

    /** The area's own touch handler; true consumes the touch. */
    public boolean a(org.andengine.input.a.a_2 event, float localX, float localY) {
        return false;
    }

    @Override
    public String describe() {
        return "image " + region.name();
    }
}
