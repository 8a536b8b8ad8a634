/*
 * Image sprite that adds itself to a parent at construction and passes itself to the scene
 * returned by SceneManager.getCurrentScene, so a current scene must exist first. It keeps a
 * pressed flag and an enabled flag that starts false and changes only through setEnabled. Touches
 * on its own area go to the superclass, while the other two touch callbacks return false.
 */
package com.altalio.hearts.sprites;

import com.altalio.hearts.manager.AssetManager;
import com.altalio.hearts.scene.SceneManager;

import org.andengine.c.a.e;
import org.andengine.c.a.j;
import org.andengine.c.c_2;
import org.andengine.c.d.a_2;
import org.andengine.d.h.a.h;

public class PressableSprite extends a_2 implements org.andengine.c.b.b, org.andengine.c.b.c {
    /**
     * Static like those in LabelButton, so all PressableSprite instances share these two.
     */
    private static e pressModifier = new j(0.5f, 1.0f, 1.2f, h.a());
    private static e releaseModifier = new j(0.5f, 1.2f, 1.0f, h.a());
    public boolean pressed = false;
    private boolean enabled;

    public PressableSprite(float x, float y, int width, int height, String textureAssetName, c_2 parent) {
        super(x, y, width, height, AssetManager.createTextureRegion(width, height, textureAssetName), AssetManager.getVertexBufferManager());
        parent.b(this);
        SceneManager.getCurrentScene().a((org.andengine.c.b.d) this);
        this.enabled = false;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean a(org.andengine.c.b.e pScene, org.andengine.input.a.a_2 pSceneTouchEvent) {
        return false;
    }

    @Override
    public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
    }

    @Override
    public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, org.andengine.c.b.d pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        return false;
    }
}
