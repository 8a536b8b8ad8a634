/*
 * Builds a six-page help screen. onCreate sizes a content panel from the screen, fills it with a
 * title, subtitle, body text and page images, adds a header and OK and arrow buttons, and shows
 * page one. An arrow tap steps currentPage cyclically and calls slidePage, whose HelpPageCallback
 * later calls q() on the old page images, runs the matching showHelpPageN and passes slideModifier
 * to the content layer. OK goes back to MainMenuScene through SceneManager.switchToScene. onCreate
 * must run before any tap, since slidePage and the callback need contentLayer and slideModifier.
 */
package com.altalio.hearts.scene;

import android.view.MotionEvent;

import com.altalio.hearts.HeartsAndroidActivity;
import com.altalio.hearts.R;
import com.altalio.hearts.manager.AssetManager;
import com.altalio.hearts.manager.SoundManager;
import com.altalio.hearts.sprites.PressableSprite;

import org.andengine.c.a_2;
import org.andengine.c.e.b_2;

public class HelpScene implements HeartsScene, org.andengine.c.b.b {

    /**
     * Last page index: pages run 0 to MAX_PAGE, which maps six pages onto showHelpPage1 through
     * showHelpPage6.
     */
    private final static int MAX_PAGE = 5;

    /**
     * These static defaults, and the arrow spots 348 and 559 derived from them, hold only until
     * onCreate recomputes them from the screen; being static, each onCreate overwrites them for
     * every instance.
     */
    private static int contentWidth = 423;
    private static int contentHeight = 631;
    private static int leftArrowY = HelpScene.contentHeight - 72;
    private static int rightArrowX = HelpScene.contentWidth - 75;
    private static int rightArrowY = HelpScene.contentHeight - 72;

    /**
     * Also overwritten in onCreate from the AssetManager font sizes; subtitleY becomes twice
     * fontSizeLarge, so page images at subtitleY + fontSizeLarge sit at three times fontSizeLarge.
     */
    private static float titleY = 20;
    private static float titleX = 20;
    private static float subtitleX = 25;
    private static float subtitleY = 75;
    private org.andengine.c.b.e scene;
    private PressableSprite okButton;
    private PressableSprite rightArrowButton;
    private PressableSprite leftArrowButton;
    private org.andengine.c.d.a_2 contentBackground;
    private b_2 titleText;
    private b_2 subtitleText;
    private b_2 bodyText;
    /**
     * Package-visible because HelpPageCallback reads contentLayer, both images, currentPage and
     * slideModifier.
     */
    a_2 contentLayer;
    /**
     * Null on pages 3 to 6; HelpPageCallback checks for that before calling q() or passing it to
     * contentLayer.b.
     */
    org.andengine.c.d.a_2 secondaryImage;
    org.andengine.c.d.a_2 pageImage;
    /**
     * Index of the shown page, 0 to MAX_PAGE, wrapped at both ends by the touch handler.
     */
    int currentPage;
    /**
     * Set only at the end of onCreate, so slidePage and HelpPageCallback need onCreate to have
     * run.
     */
    org.andengine.c.a.g slideModifier = null;

    /**
     * Direction 1 (right arrow) keeps a negative target and positive origin; 0 (left arrow) flips
     * both. With screenWidth 480, direction 1 gives slideOut -480 and slideModifier 480, direction
     * 0 gives 480 and -480.
     */
    private void slidePage(int direction) {
        int modifierDirection;
        int modifierOrigin;

        modifierDirection = -HeartsAndroidActivity.screenWidth;
        modifierOrigin = HeartsAndroidActivity.screenWidth;

        if (direction == 0) {
            modifierDirection *= -1;
            modifierOrigin *= -1;
        }

        org.andengine.c.a.g slideOut = new org.andengine.c.a.g(0.5F,
                contentLayer.g_(), modifierDirection,
                contentLayer.n(), contentLayer.n(),
                new HelpPageCallback(this),
                org.andengine.d.h.a.b.a());
        contentLayer.a(slideOut);
        // Rebuilds slideModifier with the origin chosen above, whose sign is opposite to
        // slideOut's target, keeping its own e(), f() and g() values for the rest.
        slideModifier.a(0.5F, modifierOrigin, slideModifier.e(),
                slideModifier.f(), slideModifier.g());
    }

    /**
     * Centred by x: with contentWidth 420 this is 210 - 62 = 148.
     */
    final void showHelpPage6() {
        // Update texts
        titleText.a(SceneManager.activity.getString(R.string.help6_title));
        subtitleText.a(SceneManager.activity.getString(R.string.help6_subtitle));
        // Update image
        pageImage = AssetManager .createSprite(
                contentWidth / 2 - 124 / 2, subtitleY + AssetManager.fontSizeLarge,
                124, 80, "scoreloop_icon.png");
        secondaryImage = null;
        bodyText.a(SceneManager.activity.getString(R.string.help6));
    }

    /**
     * 304 / 2 is 152, so with contentWidth 420 the image x is 58.
     */
    final void showHelpPage5() {
        // Update texts
        titleText.a(SceneManager.activity.getString(R.string.help5_title));
        subtitleText.a(SceneManager.activity.getString(R.string.help5_subtitle));
        // Update image
        pageImage = AssetManager .createSprite(
                contentWidth / 2 - 304 / 2, subtitleY + AssetManager.fontSizeLarge,
                304, 109, "help5_main.png");
        secondaryImage = null;
        bodyText.a(SceneManager.activity.getString(R.string.help5));
    }

    /**
     * One image with its label passed to pageImage.b; secondaryImage is cleared so
     * HelpPageCallback skips it.
     */
    final void showHelpPage4() {
        // Update texts
        titleText.a(SceneManager.activity.getString(R.string.help4_title));
        subtitleText.a(SceneManager.activity.getString(R.string.help4_subtitle));
        // Update image and add text
        pageImage = AssetManager.createSprite(
                HelpScene.titleX, subtitleY + AssetManager.fontSizeLarge, 112, 69,
                "help4_main.png");
        pageImage.b(AssetManager.createText(
                pageImage.D()
                        + 20, 0, AssetManager.getSmallFont(),
                SceneManager.activity.getString(R.string.help4_main),
                org.andengine.d.d.a.a));
        secondaryImage = null;
        bodyText.a(SceneManager.activity.getString(R.string.help4));
    }

    /**
     * 281 / 2 truncates to 140 in integer math, so with contentWidth 420 the image x is 70.
     */
    final void showHelpPage3() {
        // Update texts
        titleText.a(SceneManager.activity.getString(R.string.help3_title));
        subtitleText.a(SceneManager.activity.getString(R.string.help3_subtitle));
        // Update image
        pageImage = AssetManager .createSprite(
                contentWidth / 2 - 281 / 2, subtitleY + AssetManager.fontSizeLarge,
                281, 180, "help3_cartas.png");
        secondaryImage = null;
        bodyText.a(SceneManager.activity.getString(R.string.help3));
    }

    /**
     * Two images; the second one's x is built from textKeys.D(), pageImage.g_() and fontSizeLarge,
     * so it depends on the label and image created just above it, and each label goes to b of its
     * own image.
     */
    final void showHelpPage2() {
        // Update texts
        titleText.a(SceneManager.activity.getString(R.string.help2_title));
        subtitleText.a(SceneManager.activity.getString(R.string.help2_subtitle));
        // Update image
        pageImage = AssetManager.createSprite(
                HelpScene.titleX, subtitleY + AssetManager.fontSizeLarge, 183, 91,
                "help2_cartas_small.png");
        b_2 textKeys = AssetManager.createText(0,
                pageImage.E()
                        + 20, AssetManager.getSmallFont(),
                SceneManager.activity.getString(R.string.help2_card1),
                org.andengine.d.d.a.a);
        pageImage.b(textKeys);

        float secondImagePositionX = textKeys.D() + pageImage.g_()
                + AssetManager.fontSizeLarge;

        secondaryImage = AssetManager.createSprite(
                secondImagePositionX, subtitleY + AssetManager.fontSizeLarge, 86, 131,
                "picas_12.png");
        b_2 text2 = AssetManager.createText(0,
                secondaryImage.E() + 5,
                AssetManager.getSmallFont(),
                SceneManager.activity.getString(R.string.help2_card2),
                org.andengine.d.d.a.a);
        secondaryImage.b(text2);

        bodyText.a(SceneManager.activity.getString(R.string.help2));
    }

    /**
     * Same shape as page 2, but the second image's x comes from pageImage alone (g_() plus D()
     * plus fontSizeLarge), and its label uses x 20 instead of 0.
     */
    final void showHelpPage1() {
        // Update texts
        titleText.a(SceneManager.activity.getString(R.string.help1_title));
        subtitleText.a(SceneManager.activity.getString(R.string.help1_subtitle));

        // Update image
        pageImage = AssetManager .createSprite(
                HelpScene.titleX + AssetManager.fontSizeLarge, subtitleY
                + AssetManager.fontSizeLarge, 86, 131,
                "corazones_1.png");
        b_2 textCards = AssetManager.createText(0,
                pageImage.E() + 20,
                AssetManager.getSmallFont(),
                SceneManager.activity.getString(R.string.help1_card1),
                org.andengine.d.d.a.a);
        pageImage.b(textCards);

        float secondImagePositionX = pageImage.g_() + pageImage.D()
                + AssetManager.fontSizeLarge;

        secondaryImage = AssetManager.createSprite(
                secondImagePositionX, subtitleY + AssetManager.fontSizeLarge, 86, 131,
                "picas_1.png");
        b_2 text2 = AssetManager.createText(20,
                secondaryImage.E() + 20,
                AssetManager.getSmallFont(),
                SceneManager.activity.getString(R.string.help1_card2),
                org.andengine.d.d.a.a);
        secondaryImage.b(text2);

        bodyText.a(SceneManager.activity.getString(R.string.help1));
    }

    /**
     * No child scene; SceneManager.unloadCurrentScene calls this and drops the result.
     */
    @Override
    public org.andengine.c.b.e getChildScene() {
        return null;
    }

    @Override
    public boolean a(final org.andengine.input.a.a_2 pSceneTouchEvent,
            final org.andengine.c.b.d pTouchArea, final float pTouchAreaLocalX,
            final float pTouchAreaLocalY) {
        // Acts only on ACTION_UP or ACTION_CANCEL, and the click sound below plays for every such
        // event, whichever area was hit.
        switch (pSceneTouchEvent.e()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pTouchArea.equals(okButton)) {
                    SceneManager.switchToScene(new MainMenuScene());
                }
                // Wrap: from page 5 the right arrow gives 6, reset to 0; from 0 the left arrow
                // gives -1, reset to 5.
                if (pTouchArea.equals(rightArrowButton)) {
                    currentPage++;
                    if (currentPage > HelpScene.MAX_PAGE) {
                        currentPage = 0;
                    }
                    slidePage(1);
                } else if (pTouchArea.equals(leftArrowButton)) {
                    currentPage--;
                    if (currentPage < 0) {
                        currentPage = HelpScene.MAX_PAGE;
                    }
                    slidePage(0);
                }
                SoundManager.playSound("snd_click4.mp3");

                break;

            default:
                break;
        }
        // Returns true for every event, unlike MainMenuScene, which returns false.
        return true;
    }

    @Override
    public org.andengine.c.b.e getScene() {
        return scene;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    /**
     * Same values as MainMenuScene.createMoveModifier; getScene() must be non-null, so onCreate
     * has to run first.
     */
    public org.andengine.c.a.g createMoveModifier() {
        return new org.andengine.c.a.g(0.5F, 0, 0,
                getScene().n(), 0, org.andengine.d.h.a.b.a());
    }

    @Override
    public org.andengine.c.a.e getExitModifier() {
        // Exit transition: a 0.5 second modifier going from 0 to 1.
        return new org.andengine.c.a.a(0.5F, 0, 1);
    }

    /**
     * Order matters: contentLayer and the three texts exist before showHelpPage1 sets their
     * contents, and slideModifier comes last because it reads contentLayer.
     */
    @Override
    public void onCreate() {

        // Init Scene and background
        scene = new org.andengine.c.b.e();
        scene.a(this);
        scene.a(SceneManager.createBackgroundScene());

        //
        // CONTENT LAYER
        //

        contentWidth = (int) (0.875f * HeartsAndroidActivity.screenWidth);
        contentHeight = (int) (0.789f * HeartsAndroidActivity.screenHeight);
        titleX = AssetManager.fontSizeSmall;
        titleY = AssetManager.fontSizeLarge;
        subtitleX = AssetManager.fontSizeMedium;
        subtitleY = AssetManager.fontSizeLarge * 2;
        leftArrowY = contentHeight - 72;
        rightArrowX = contentWidth - 75;

        rightArrowY = contentHeight - 72;

        currentPage = 0;
        // Centred horizontally and raised 30 above centre: a 480x800 screen gives x 240 - 210 = 30
        // and y 400 - 315 - 30 = 55.
        contentLayer = new a_2(
                HeartsAndroidActivity.screenWidth / 2 - contentWidth / 2,
                HeartsAndroidActivity.screenHeight / 2 - contentHeight / 2 - 30);
        scene.b(contentLayer);
        // The 423x631 region matches the static defaults; g then receives the screen-derived
        // contentWidth and contentHeight.
        contentBackground = AssetManager.createSpriteFromRegion(0,
                0, AssetManager.createTextureRegion(423, 631, "helpContent1.png"));
        contentBackground.g(contentWidth, contentHeight);

        // Placeholder texts reserve room for the longest page texts
        titleText = AssetManager.createText(titleX, titleY,
                AssetManager.getLargeFont(),
                "XXXXXXXXXXXXXXXXXXXXXXXXX XXXXXXXXXXXXXXXXXXXXXXXXX",
                org.andengine.d.d.a.a);
        subtitleText = AssetManager.createText(subtitleX, subtitleY,
                AssetManager.getMediumFont(),
                "XXXXXXXXXXXXXXXXXXXXXXXXX XXXXXXXXXXXXXXXXXXXXXXXXX",
                org.andengine.d.d.a.a);
        // The body starts a third of the content height below the subtitle, plus fontSizeTiny.
        bodyText = AssetManager .createText(subtitleX,
                subtitleY + contentHeight / 3 + AssetManager.fontSizeTiny,
                AssetManager.getMediumFont(),
                SceneManager.activity.getString(R.string.help1)
                        + "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX",
                org.andengine.d.d.a.a);

        contentLayer.b(contentBackground);
        contentLayer.b(titleText);
        contentLayer.b(subtitleText);
        contentLayer.b(bodyText);

        // Fills pageImage and secondaryImage; page 1 always sets secondaryImage, so the b call
        // below needs no null check.
        showHelpPage1();

        contentLayer.b(pageImage);
        contentLayer.b(secondaryImage);

        //
        // HEADER
        //

        // Header title, centered
        b_2 titleText = AssetManager.createText(0, 5,
                AssetManager.getLargeFont(),
                SceneManager.activity.getString(R.string.howtoplay),
                org.andengine.d.d.a.a);
        // This local titleText shadows the field, so the field keeps the page title while this one
        // is the fixed header, its x being half the screen width minus half of its D().
        titleText .a_(HeartsAndroidActivity.screenWidth / 2
                - titleText.D() / 2, 5);
        scene.b(titleText);

        //
        // BUTTONS
        //

        // Ok button
        okButton = new PressableSprite(
                HeartsAndroidActivity.screenWidth - 80, 20, 60, 60, "btn_ok.png",scene);
        // The arrows get contentLayer rather than scene, and their spots come from the statics
        // recomputed above.
        rightArrowButton = new PressableSprite(
                rightArrowX, rightArrowY, 60, 60, "circle_right_big.png",contentLayer);
        leftArrowButton = new PressableSprite(
                20, leftArrowY, 60, 60, "circle_left_big.png",contentLayer);

        // Slide modifiers
        slideModifier = new org.andengine.c.a.g(0.5F,
                HeartsAndroidActivity.screenWidth, contentLayer.g_(),
                contentLayer.n(), contentLayer.n(), org.andengine.d.h.a.b.a());

    }

    /**
     * The enter transition is the move built by createMoveModifier.
     */
    @Override
    public org.andengine.c.a.e getEnterModifier() {
        return createMoveModifier();
    }

}
