/*
 * Touchable image button with an optional centred text label; the second constructor also adds the
 * button to a scene. Touch down plays the press modifier and sets pressed, up or cancel plays the
 * release modifier, clears pressed and notifies the listener if one is set, and a move presses
 * again only when pressed is false. The scene-level and area-level touch callbacks return false.
 */
package com.altalio.hearts.sprites;

import android.view.MotionEvent;

import com.altalio.hearts.manager.AssetManager;

import org.andengine.c.a.e;
import org.andengine.c.a.j;
import org.andengine.c.c_2;
import org.andengine.c.d.a_2;
import org.andengine.c.e.b_2;
import org.andengine.d.h.a.h;

public class LabelButton extends a_2 implements org.andengine.c.b.b, org.andengine.c.b.c {
    /**
     * Both modifiers are static, so every LabelButton uses the same two instances.
     */
    private static e pressModifier = new j(0.5f, 1.0f, 1.2f, h.a());
    private static e releaseModifier = new j(0.5f, 1.2f, 1.0f, h.a());
    private b_2 label;
    private ButtonListener listener;
    public boolean pressed = false;
    private org.andengine.opengl.a.a_2 font;

    public LabelButton(float x, float y, int width, int height, String textureAssetName, org.andengine.opengl.d.e vertexBufferManager, String text, org.andengine.opengl.a.a_2 font) {
        super(x, y, width, height, AssetManager.createTextureRegion(width, height, textureAssetName), vertexBufferManager);
        this.font = font;
        if (text != null) {
            setText(text);
        }
    }

    public LabelButton(float x, float y, int width, int height, String textureAssetName, org.andengine.opengl.d.e vertexBufferManager, String text, org.andengine.opengl.a.a_2 font, org.andengine.c.b.e scene) {
        super(x, y, width, height, AssetManager.createTextureRegion(width, height, textureAssetName), vertexBufferManager);
        this.font = font;
        if (text != null) {
            setText(text);
        }
        scene.b((c_2) this);
        scene.a((org.andengine.c.b.d) this);
    }

    /**
     * The label is created and added as a child on the first call only; later calls just replace
     * its text, and every call recentres it.
     */
    public void setText(String text) {
        if (this.label == null) {
            this.label = new b_2(0.0f, 0.0f, this.font, text, new org.andengine.c.e.c(org.andengine.d.b_2.CENTER), I());
            b(this.label);
        }
        // Recentring takes half the button size minus half the label size: a 200-wide button with
        // an 80-wide label puts the label at x 60.
        this.label.a(text);
        this.label.a(org.andengine.d.d.a.a);
        // Center the label inside the button
        this.label.a_((D() / 2.0f) - (this.label.D() / 2.0f), (E() / 2.0f) - (this.label.E() / 2.0f));
    }

    @Override
    public boolean a(org.andengine.c.b.e pScene, org.andengine.input.a.a_2 pSceneTouchEvent) {
        return false;
    }

    @Override
    public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // Stays false for down, up, cancel and move, so only actions passed on to the superclass
        // can report the touch as handled.
        boolean handled = false;
        switch (pSceneTouchEvent.e()) {
            case MotionEvent.ACTION_DOWN:
                a(pressModifier.b());
                this.pressed = true;
                break;
            // Up and cancel share this path, so the listener is also called for a cancelled touch.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                a(releaseModifier.b());
                this.pressed = false;
                if (this.listener != null) {
                    this.listener.onRelease(this);
                }
                break;
            // A move after up or cancel presses the button again, and the press modifier is
            // applied only once until the next up.
            case MotionEvent.ACTION_MOVE:
                if (!this.pressed) {
                    this.pressed = true;
                    a(pressModifier.b());
                }
                break;
            default:
                handled = super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
                break;
        }
        return handled;
    }

    @Override
    public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, org.andengine.c.b.d pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        return false;
    }
}
