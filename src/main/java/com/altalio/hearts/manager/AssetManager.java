/*
 * Static factory that builds sprites, texts, fonts, texture atlases and regions through the
 * activity set by init, so init must run before any factory method or font getter. Sprites and
 * texts made by the create methods are appended to two lists, and disposeAll passes each one to
 * SceneManager.disposeEntities, releases the fonts and starts new lists. The four fonts are built
 * lazily by the getters, each on its own screen-sized atlas, at the sizes init scales from the
 * screen width. releaseFonts nulls the cached fonts, so the next getter call builds a fresh one.
 */
package com.altalio.hearts.manager;

import android.graphics.Color;
import android.util.Log;

import com.altalio.hearts.HeartsAndroidActivity;
import com.altalio.hearts.scene.SceneManager;

import java.util.ArrayList;

import org.andengine.c.c_2;
import org.andengine.c.e.b_2;
import org.andengine.opengl.a.a_2;
import org.andengine.ui.activity.BaseGameActivity;

public class AssetManager {

	/**
	 * Set only by init; the factory methods and font getters call its m(), n(), o() or
	 * getAssets(), so calling them before init throws NullPointerException.
	 */
	private static BaseGameActivity activity;
	/**
	 * Cached results of the four getters, null until first requested and null again after
	 * releaseFonts.
	 */
	private static a_2 fontLarge;
	private static a_2 fontMedium;
	private static a_2 fontSmall;
	private static a_2 fontTiny;
	/**
	 * Every sprite and text made here is kept so disposeAll can hand each one to
	 * SceneManager.disposeEntities.
	 */
	private static ArrayList<org.andengine.c.d.a_2> sprites = new ArrayList<org.andengine.c.d.a_2>();
	private static ArrayList<b_2> texts = new ArrayList<b_2>();

	/**
	 * Defaults that init replaces with fractions of the screen width; a getter reads its size only
	 * when it builds the font, so changing a size has no effect until releaseFonts clears the
	 * cache.
	 */
	public static float fontSizeLarge = 50;
	public static float fontSizeMedium = 35;
	public static float fontSizeSmall = 30;
	public static float fontSizeTiny = 25;

	public static org.andengine.c.d.a_2 createSprite(float x, float y, int width,
			int height, String source) {
		// A new atlas and region are built for every sprite made this way, so two sprites from the
		// same source do not share an atlas.
		sprites.add(new org.andengine.c.d.a_2(x, y, createTextureRegion(width, height,
				source), activity.m()));
		return sprites.get(sprites.size() - 1);
	}

	public static org.andengine.c.d.a_2 createSpriteAndAttach(float x, float y,
			int width, int height, String source, c_2 parent) {
		org.andengine.c.d.a_2 sprite = createSprite(x, y, width, height, source);
		// The sprite is already in the sprites list before parent.b is called, so disposeAll
		// reaches it either way.
		parent.b(sprite);
		return sprite;
	}

	public static org.andengine.c.d.a_2 createSpriteFromRegion(float x, float y,
			org.andengine.opengl.c.c.b textureRegion) {
		// Unlike createSprite, this reuses the caller's region, which lets several sprites share
		// one atlas.
		sprites.add(new org.andengine.c.d.a_2(x, y, textureRegion, activity.m()));
		return sprites.get(sprites.size() - 1);
	}

	public static b_2 createText(float x, float y, a_2 font,
			String text, org.andengine.d.d.a textOptions) {
	    // Plain text defaults to left alignment.
	    return createTextAligned(x, y, font, text, textOptions, org.andengine.d.b_2.LEFT);
	}
	
	public static b_2 createTextAligned(float x, float y, a_2 font,
			String text, org.andengine.d.d.a textOptions, org.andengine.d.b_2 align) {
	    // The alignment is wrapped in a new org.andengine.c.e.c for each text, and textOptions is
	    // applied afterwards to the same list entry through a().
	    texts.add(new b_2(x, y, font, text, new org.andengine.c.e.c(align), getVertexBufferManager()));
		texts.get(texts.size() - 1).a(textOptions);
		return texts.get(texts.size() - 1);
	}

	public static a_2 createFont(org.andengine.opengl.c.a_2 texture, String fontFile, float size,
			int color) {
		// fontFile is read from the app's assets into the given texture, and size and color are
		// passed straight through; d() is called on the result before it is returned.
		a_2 newFont = org.andengine.opengl.a.b.a(activity.o(), texture,
				activity.getAssets(), fontFile, size, true, color);
		newFont.d();
		return newFont;
	}

	public static org.andengine.opengl.c.a.a.a_2 createBitmapAtlas(
			int width, int height) {
		// Create TextureAtlas
		org.andengine.opengl.c.a.a.a_2 bitmapTextureAtlas = new org.andengine.opengl.c.a.a.a_2(
				activity.n(), width, height, org.andengine.opengl.c.f.b);
		bitmapTextureAtlas.f();
		return bitmapTextureAtlas;
	}

	public static org.andengine.opengl.c.c.b createTextureRegion(
			int width, int height, String source) {
		// The atlas is exactly width by height, and loadTextureRegion places the image at its 0,0
		// corner.
		org.andengine.opengl.c.a.a.a_2 atlas = createBitmapAtlas(
				width, height);
		atlas.f();
		return loadTextureRegion(atlas, source);
	}

	public static org.andengine.opengl.c.c.b loadTextureRegion(
			org.andengine.opengl.c.a.a.a_2 atlas, String source) {
		return loadTextureRegionAt(atlas, source, 0, 0);
	}

	/**
	 * The x and y offsets place the image inside the atlas, so several regions can share one atlas
	 * when callers pick offsets that do not overlap.
	 */
	public static org.andengine.opengl.c.c.b loadTextureRegionAt(
			org.andengine.opengl.c.a.a.a_2 atlas, String source, int x, int y) {
		// create texture region
		return org.andengine.opengl.c.a.a.b.a(atlas,
				activity.getAssets(), source, x, y);
	}

	/**
	 * Only fonts that were created get e(); calling this again with nothing cached does nothing.
	 */
	public static void releaseFonts() {
		if (fontLarge != null)
			fontLarge.e();
		if (fontMedium != null)
			fontMedium.e();
		if (fontSmall != null)
			fontSmall.e();
		if (fontTiny != null)
			fontTiny.e();

		fontLarge = null;
		fontMedium = null;
		fontSmall = null;
		fontTiny = null;
	}

	public static void init(BaseGameActivity baseGameActivity) {
		activity = baseGameActivity;
		// Example: on a screen 720 pixels wide the sizes become 72, 50.4, 43.2 and 36.
		fontSizeLarge = 0.1F * HeartsAndroidActivity.screenWidth;
		fontSizeMedium = 0.07F * HeartsAndroidActivity.screenWidth;
		fontSizeSmall = 0.06F * HeartsAndroidActivity.screenWidth;
		fontSizeTiny = 0.05F * HeartsAndroidActivity.screenWidth;
	}

	public static org.andengine.c.b.a.d createTiledSprite(
			int width, int height, String source) {
		// Unlike the other factories, this adds its result to neither list, so disposeAll does not
		// dispose it.
		return new org.andengine.c.b.a.d(
				width, height, activity.n(), org.andengine.opengl.c.a.a.a.a
						.a(activity.getAssets(), source),
				getVertexBufferManager());
	}

	public static a_2 getLargeFont() {
		if (fontLarge == null) {
			// Each font gets its own atlas as large as the screen and is loaded from
			// HelveticaNeue.otf in white; the other three getters follow the same pattern and
			// differ only in size.
			fontLarge = createFont(createBitmapAtlas(
					HeartsAndroidActivity.screenWidth,
					HeartsAndroidActivity.screenHeight), "HelveticaNeue.otf",
					fontSizeLarge, Color.WHITE);
		}
		return fontLarge;
	}

	public static a_2 getMediumFont() {
		if (fontMedium == null) {
			fontMedium = createFont(createBitmapAtlas(
					HeartsAndroidActivity.screenWidth,
					HeartsAndroidActivity.screenHeight), "HelveticaNeue.otf",
					fontSizeMedium, Color.WHITE);
		}
		return fontMedium;
	}

	public static a_2 getSmallFont() {
		if (fontSmall == null) {
			fontSmall = createFont(createBitmapAtlas(
					HeartsAndroidActivity.screenWidth,
					HeartsAndroidActivity.screenHeight), "HelveticaNeue.otf",
					fontSizeSmall, Color.WHITE);
		}
		return fontSmall;
	}

	public static a_2 getTinyFont() {
		if (fontTiny == null) {
			fontTiny = createFont(createBitmapAtlas(
					HeartsAndroidActivity.screenWidth,
					HeartsAndroidActivity.screenHeight), "HelveticaNeue.otf",
					fontSizeTiny, Color.WHITE);
		}
		return fontTiny;
	}

	public static org.andengine.opengl.d.e getVertexBufferManager() {
		// The same value is passed to every sprite and text built here.
		return activity.m();
	}

	public static void disposeAll() {
		// Dispose sprites and texts
		try {
			for (org.andengine.c.d.a_2 sprite : sprites) {
				SceneManager.disposeEntities(sprite);
			}
			for (b_2 text : texts) {
				SceneManager.disposeEntities(text);
			}
		} catch (Exception e) {
			Log.e("Assets Manager", "Error disposing sprites");
		}
		// Release Fonts
		releaseFonts();
		// The lists are replaced whether or not disposal finished, so tracking starts again from
		// empty.
		sprites = new ArrayList<org.andengine.c.d.a_2>();
		texts = new ArrayList<b_2>();
	}


}
