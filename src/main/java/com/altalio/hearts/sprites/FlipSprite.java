/*
 * Sprite with a front and a back image that share one texture: the constructor loads the front
 * image into it, wraps it in a sprite and adds that sprite to the given scene, and flip reloads
 * the other image into the same texture. The flipped flag records which face is loaded, and it
 * starts false, meaning the front.
 */
package com.altalio.hearts.sprites;

import com.altalio.hearts.scene.SceneManager;

import org.andengine.c.b.e;
import org.andengine.c.c_2;
import org.andengine.opengl.c.a.a.a_2;
import org.andengine.opengl.c.a.a.b;
import org.andengine.opengl.c.f;

public class FlipSprite {
    private String backTextureName;
    private String frontTextureName;
    private boolean flipped;
    private org.andengine.c.d.a_2 sprite;
    public boolean selected = false;
    private a_2 texture;
    private org.andengine.opengl.c.c.c textureRegion;

    public FlipSprite(float x, float y, int width, int height, String frontTextureName, String backTextureName, String name, e scene) {
        this.texture = new a_2(SceneManager.activity.n(), width, height, f.b);
        this.textureRegion = b.a(this.texture, SceneManager.activity.getAssets(), frontTextureName, 0, 0);
        this.texture.f();
        this.frontTextureName = frontTextureName;
        this.backTextureName = backTextureName;
        this.sprite = new org.andengine.c.d.a_2(x, y, this.textureRegion, SceneManager.activity.m());
        scene.b((c_2) this.sprite);
        scene.a((org.andengine.c.b.d) this.sprite);
    }

    // Swaps the texture between the front and the back image
    public void flip() {
        // The other image is loaded at the same 0,0 position as the first, so the sprite's
        // existing region shows the new face without a new sprite.
        this.texture.m();
        this.flipped = !this.flipped;
        b.a(this.texture, SceneManager.activity.getAssets(), this.flipped ? this.backTextureName : this.frontTextureName, 0, 0);
    }

    public org.andengine.c.d.a_2 getSprite() {
        return this.sprite;
    }
}
