/*
 * Builds a statistics screen that shows the points given, points taken, total score and games won,
 * read from ScoreManager, with a leaderboard button and an OK button. onCreate sets the layout
 * sizes from the screen and the large font size; buildContent then lays out a panel whose labels
 * step down by lineSpacing. On release or cancel, the leaderboard button opens the leaderboards
 * and OK opens a new main menu.
 */
package com.altalio.hearts.scene;

import android.view.MotionEvent;

import com.altalio.hearts.HeartsAndroidActivity;
import com.altalio.hearts.R;
import com.altalio.hearts.manager.AssetManager;
import com.altalio.hearts.manager.ScoreManager;
import com.altalio.hearts.manager.SoundManager;
import com.altalio.hearts.sprites.LabelButton;

import org.andengine.c.a_2;
import org.andengine.c.e.b_2;

/**
 * Escena de estadisticas del juego
 * 
 */
public class StatsScene implements HeartsScene, org.andengine.c.b.b {

    /**
     * Static defaults that onCreate overwrites. Because they are static, the overwritten values
     * are shared by every StatsScene.
     */
    private static float marginX = 20;
    private static float marginY = 20;
    private static float lineStartX = 25;
    /**
     * Is 0 until onCreate assigns it, so buildContent must run after that assignment.
     */
    private float lineSpacing;
    private static int contentHeight = 631;
    private static int contentWidth = 423;

    private org.andengine.c.b.e scene;

    private LabelButton highscoreButton;

    private LabelButton okButton;

    private void buildContent() {
        // The values are half the screen width minus half of contentWidth, and half the screen
        // height minus half of contentHeight minus 50. For example, a 720 by 1280 screen gives a
        // content size of 630 by 1009 and values of 45 and 640 - 504 - 50 = 86.
        a_2 entity = new a_2(
                HeartsAndroidActivity.screenWidth / 2 - contentWidth / 2,
                HeartsAndroidActivity.screenHeight / 2 - contentHeight / 2 - 50);

        // The region is created at 423 by 631, matching the static defaults; the next call passes
        // the screen-based sizes from onCreate.
        org.andengine.c.d.a_2 content = AssetManager
                .createSpriteFromRegion(0, 0,
                        AssetManager.createTextureRegion(423, 631, "helpContent1.png"));

        content.g(contentWidth, contentHeight);
        entity.b(content);

        // Both margins equal the large font size after onCreate, so their argument order does not
        // change where the title goes.
        b_2 title = AssetManager.createText(
                marginY, marginX,
                AssetManager.getLargeFont(),
                SceneManager.activity.getString(R.string.game_stats), org.andengine.d.d.a.a);
        entity.b(title);

        // Labels step down by lineSpacing from 90. For example, a lineSpacing of 40 puts the four
        // labels at y 130, 170, 210 and 250.
        float y = 90 + lineSpacing;

        b_2 pointsGivenLabel = AssetManager.createText(
                lineStartX, y,
                AssetManager.getMediumFont(),
                SceneManager.activity.getString(R.string.points_given) + "000000000000",
                org.andengine.d.d.a.a);
        entity.b(pointsGivenLabel);

        y += lineSpacing;

        b_2 pointsTakenLabel = AssetManager.createText(
                lineStartX, y,
                AssetManager.getMediumFont(),
                SceneManager.activity.getString(R.string.points_taken) + "000000000000",
                org.andengine.d.d.a.a);
        entity.b(pointsTakenLabel);

        y += lineSpacing;

        b_2 totalScoreLabel = AssetManager.createText(
                lineStartX, y, AssetManager.getMediumFont(),
                SceneManager.activity.getString(R.string.total_score) + "000000000000",
                org.andengine.d.d.a.a);
        entity.b(totalScoreLabel);

        y += lineSpacing;

        b_2 gameWonLabel = AssetManager.createText(lineStartX, y,
                AssetManager.getMediumFont(),
                SceneManager.activity.getString(R.string.games_won) + "000000000000",
                org.andengine.d.d.a.a);

        entity.b(gameWonLabel);

        // Uses x = contentWidth/2 - 160 and y = contentHeight - 100. For example, a width of 630
        // gives x 155.
        highscoreButton = new LabelButton(contentWidth / 2 - 320 / 2, contentHeight - 100, 320, 85,
                "boton.png", SceneManager.activity.m(),
                SceneManager.activity.getString(R.string.highscore),
                AssetManager.getMediumFont());

        entity.b(highscoreButton);
        // Passed to the scene typed as org.andengine.c.b.d, the type the handler receives as
        // pTouchArea.
        scene.a((org.andengine.c.b.d) highscoreButton);

        // -SETEO LABELS
        pointsTakenLabel.a(SceneManager.activity.getString(R.string.points_taken)
                + ": " + ScoreManager.pointsTaken);
        pointsGivenLabel.a(SceneManager.activity.getString(R.string.points_given)
                + ": " + ScoreManager.pointsGiven);
        totalScoreLabel.a(SceneManager.activity.getString(R.string.total_score)
                + ": " + ScoreManager.pointsTotal);

        // -CALCULO PORCENTAJE
        String gameWonStats = "0";
        // With no games played, the text stays "0" and no division happens.
        if (ScoreManager.gamesPlayed > 0) {
            // Divided as float, so 2 won of 3 gives 66.666664, not 66.0.
            float percentWon = ScoreManager.gamesWon * 100f / ScoreManager.gamesPlayed;
            // Example: 3 won out of 4 gives 3/4(75.0%).
            gameWonStats = ScoreManager.gamesWon + "/" + ScoreManager.gamesPlayed
                    + "(" + percentWon + "%)";
        }

        gameWonLabel.a(SceneManager.activity.getString(R.string.games_won) + ": " + gameWonStats);

        scene.b(entity);

        // -OK BUTTON
        okButton = new LabelButton(HeartsAndroidActivity.screenWidth - 80, 20, 60, 60,
                "btn_ok.png", SceneManager.activity.m(), null,
                AssetManager.getMediumFont(), scene);

    }

    @Override
    public org.andengine.c.b.e getChildScene() {
        return null;
    }

    @Override
    public boolean a(org.andengine.input.a.a_2 touchEvent, org.andengine.c.b.d pTouchArea,
            float pTouchAreaLocalX, float pTouchAreaLocalY) {

        boolean eventHandled = false;
        switch (touchEvent.e()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:

                if (pTouchArea.equals(highscoreButton)) {
                    ScoreManager.showLeaderboards(SceneManager.activity);
                } else if (pTouchArea.equals(okButton)) {
                    // Opens a new MainMenuScene rather than returning to an existing one.
                    SceneManager.switchToScene(new MainMenuScene());
                }
                SoundManager.playSound(MenuScene.SND_CLICK);
                // Set for every release or cancel, even when pTouchArea matches neither button.
                eventHandled = true;
                break;
            default:
                break;
        }
        return eventHandled;
    }

    @Override
    public org.andengine.c.b.e getScene() {
        return scene;
    }

    @Override
    public void onCreate() {
        scene = new org.andengine.c.b.e();

        scene.a(SceneManager.createBackgroundScene());

        // The panel size follows the screen size. For example, 1080 by 1920 gives 945 by 1514,
        // because the casts drop the fractions.
        contentWidth = (int) (0.875f * HeartsAndroidActivity.screenWidth);
        contentHeight = (int) (0.789f * HeartsAndroidActivity.screenHeight);
        // The margins, line start and spacing all become the large font size, so the layout scales
        // with the font.
        marginY = AssetManager.fontSizeLarge;
        marginX = AssetManager.fontSizeLarge;
        lineStartX = AssetManager.fontSizeLarge;
        lineSpacing = AssetManager.fontSizeLarge;

        // buildContent reads every value set above, so it must come after them.
        buildContent();
        scene.a(this);
    }

    public org.andengine.c.a.g createMoveModifier() {
        // Same argument pattern as MenuScene's enter modifier, but with a duration of 2.5 instead
        // of 0.5 and all four position values 0.
        return new org.andengine.c.a.g(2.5f, 0, 0.0f, 0, 0,
                org.andengine.d.h.a.b.a());
    }

    @Override
    public org.andengine.c.a.e getExitModifier() {
        return new org.andengine.c.a.g(0.5f, 0, -HeartsAndroidActivity.screenWidth, getScene()
                .n(), getScene().n(), org.andengine.d.h.a.b.a());
    }

    @Override
    public org.andengine.c.a.e getEnterModifier() {
        return createMoveModifier();
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

}
