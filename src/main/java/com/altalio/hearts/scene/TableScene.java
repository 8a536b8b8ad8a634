/*
 * Builds the table screen for a Hearts game and keeps every widget it creates in static fields, so
 * the static methods here act on whatever the latest onCreate built and need onCreate to have run
 * first. onCreate recomputes the layout sizes from the screen size and builds the screen's layers.
 * These include four score tabs rotated to face their seats, a pass button holding three arrow
 * sprites, and a score board that starts off-screen. The score board carries a scores page at
 * child index 0 and a stats page one screen width to its right. showRoundResult rebuilds the
 * scores page after each round and brings the board in. showStatsPage and showScoresPage slide it
 * sideways between the two pages, and hideScoreBoard sends it back off-screen. A HeartsGame is
 * registered on the scene as its handler and listeners.
 */
package com.altalio.hearts.scene;

import android.widget.Toast;

import com.altalio.hearts.Ajustes;
import com.altalio.hearts.HeartsAndroidActivity;
import com.altalio.hearts.HeartsGame;
import com.altalio.hearts.R;
import com.altalio.hearts.manager.AssetManager;
import com.altalio.hearts.manager.ScoreManager;
import com.altalio.hearts.manager.SoundManager;
import com.altalio.hearts.game.PlayerScore;
import com.altalio.hearts.game.PlayerStrategy;
import com.altalio.hearts.sprites.LabelButton;
import com.altalio.hearts.sprites.PressableSprite;

import org.andengine.c.c_2;
import org.andengine.c.d.a_2;
import org.andengine.c.e.b_2;

/**
 * The instance holds only tabHeight; all other state is static and shared, so a second
 * TableScene's onCreate replaces the widgets the first one built.
 */
public class TableScene implements HeartsScene {
	private static org.andengine.c.b.e scene;
	/**
	 * Defaults only; onCreate overwrites this and sceneHeight with values derived from the screen
	 * size before anything uses them.
	 */
	public static int sceneWidth = 423;
	public static int sceneHeight = 631;
	public static boolean passButtonEnabled = true;
	/**
	 * Recomputed in onCreate as screen height minus twice scaleY minus the ad view height; the
	 * south tab is placed against this value.
	 */
	public static float scoreTabHeight = 388;
	private static float hintHeight = 40;
	private static float marginX = 20;
	private static float marginY = 20;
	private static float columnX = 25;
	private static float headerY = 90;
	private static float handRowX = 125;
	/**
	 * Computed once, when the class is initialised, from screenHeight at that moment; later
	 * changes to screenHeight do not update it.
	 */
	public static final float hiddenOffsetY = -HeartsAndroidActivity.screenHeight;
	private static a_2 soundOffIcon;
	public static a_2 handScroll;
	public static a_2 hintBackground;
	public static b_2 hintText;
	public static LabelButton btnPlayAgain;
	public static LabelButton btnHighscore;
	public static LabelButton btnShowScores;
	public static org.andengine.c.a_2 winsLayer;
	public static org.andengine.c.a_2 scoreBoard;
	public static org.andengine.c.a_2 scoreTabsLayer;
	public static org.andengine.c.a_2 handLayer;
	public static b_2 scoreTextSouth;
	public static b_2 scoreTextWest;
	public static b_2 scoreTextEast;
	public static b_2 scoreTextNorth;
	public static b_2 totalScoreText;
	public static b_2 pointsGivenText;
	public static b_2 pointsTakenText;
	public static b_2 gamesWonText;
	public static PressableSprite btnPass, btnShowStats;
	public static a_2 arrowLeft, arrowUp, arrowRight;
	/**
	 * Set to 60 by each createScoreTab call and used for every tab's height and offset.
	 */
	private int tabHeight;

	public static PressableSprite btnSoundOn, btnBackToScores, btnRules;
	/**
	 * Static, so it holds the value from the most recently constructed TableScene, not a
	 * per-instance flag.
	 */
	public static boolean fromMenu;

	/**
	 * Returns the anchor point for seat positions 0 to 3: south at the bottom centre, west at the
	 * left middle, north at the top centre, and east at the right middle. North's y is hintHeight,
	 * so the result depends on onCreate having set it. Any other position returns the array's
	 * default of {0, 0}.
	 */
	public static float[] getScoreTabPosition(int pos) {
		float[] point = new float[2];
		switch (pos) {
		case 0:
			point[0] = HeartsAndroidActivity.screenWidth / 2;
			point[1] = HeartsAndroidActivity.screenHeight;
			break;
		case 1:
			point[0] = 0;
			point[1] = HeartsAndroidActivity.screenHeight / 2;
			break;
		case 2:
			point[0] = HeartsAndroidActivity.screenWidth / 2;
			point[1] = hintHeight;
			break;
		case 3:
			point[0] = HeartsAndroidActivity.screenWidth;
			point[1] = HeartsAndroidActivity.screenHeight / 2;
			break;
		}
		return point;
	}

	/**
	 * Position must be 0 to 3; any other value leaves tab and txtPoints null. The matching static
	 * score text (scoreTextSouth and so on) must already exist, so onCreate creates all four
	 * before the first call.
	 */
	private a_2 createScoreTab(int position) {
		a_2 tab = null;
		tabHeight = 60;
		a_2 coin = AssetManager.createSprite(0, 0, 75, 65, "corazon_puntos3.png");
		b_2 txtName = null;
		b_2 txtPoints = null;
		switch (position) {
		case 0: { // south
			tab = AssetManager.createSprite(getScoreTabPosition(0)[0], scoreTabHeight, 300, tabHeight, "score_tab13.png");
			coin.a(org.andengine.d.d.a.d);

			txtPoints = scoreTextSouth;
			txtName = AssetManager.createText(0, 0, AssetManager.getTinyFont(), Ajustes.getSouthName(), org.andengine.d.d.a.a);
			// South is created at the screen-centre x and at scoreTabHeight, then offset by half
			// its D() and up by its E() from scoreTabHeight.
			tab.a_(tab.g_() - tab.D() / 2, scoreTabHeight - tab.E());
			break;
		}
		case 1: { // west
			// West is anchored one tabHeight in from the left edge and 300 above the vertical
			// middle, then rotated 90 degrees about 0, 0. East and north follow the same pattern
			// with 270 and 180 degrees.
			tab = AssetManager.createSprite(getScoreTabPosition(1)[0] + tabHeight, getScoreTabPosition(1)[1] - 300, 300, tabHeight,
					"score_tab13.png");
			txtPoints = scoreTextWest;
			txtName = AssetManager.createText(0, 0, AssetManager.getTinyFont(), Ajustes.getWestName(), org.andengine.d.d.a.a);
			tab.b(0.0F, 0.0F);
			tab.b(90.0F);
			break;
		}
		case 2: { // north
			tab = AssetManager.createSprite(getScoreTabPosition(2)[0], getScoreTabPosition(2)[1] + tabHeight, 300, tabHeight,
					"score_tab13.png");
			txtPoints = scoreTextNorth;
			// North is the only tab that also rotates its points and name texts, by 180 degrees,
			// matching the tab's own 180-degree turn.
			txtPoints.b(180.0F);
			txtName = AssetManager.createText(0, 0, AssetManager.getTinyFont(), Ajustes.getNorthName(), org.andengine.d.d.a.a);
			txtName.b(180.0F);
			tab.b(0.0F, 0.0F);
			tab.b(180.0F);
			tab.a_(tab.g_() + tab.D() / 2, tab.n());
			break;
		}
		case 3: { // east
			tab = AssetManager.createSprite(getScoreTabPosition(3)[0] - tabHeight, getScoreTabPosition(3)[1], 300, tabHeight,
					"score_tab13.png");
			txtName = AssetManager.createText(0, 0, AssetManager.getTinyFont(), Ajustes.getEastName(), org.andengine.d.d.a.a);
			txtPoints = scoreTextEast;
			tab.b(0.0F, 0.0F);
			tab.b(270.0F);
			break;
		}
		}
		// The common tail nests the points text inside the coin sprite, then nests the coin and
		// the name text inside the tab. This places the points text, the coin and the name text
		// relative to the tab rather than the screen.
		txtPoints.a_(0, 0);
		coin.a_(tab.D() / 2 + coin.D() / 2, tab.E() / 2 - coin.E() / 1.5f);
		txtName.a_(tab.D() / 2 - txtName.D() / 2, tab.E() / 2 - 10);
		coin.b(txtPoints);
		tab.b(coin);
		tab.b(txtName);
		return tab;
	}

	/**
	 * Fills the four stats texts with a label, a colon and a ScoreManager value, then starts
	 * moving the board from x 0 to minus the screen width. That offset is the one createStatsPage
	 * placed the stats page at.
	 */
	public static void showStatsPage() {
		try {
			pointsTakenText.a(SceneManager.activity.getString(R.string.points_taken) + ": " + ScoreManager.pointsTaken);
			pointsGivenText.a(SceneManager.activity.getString(R.string.points_given) + ": " + ScoreManager.pointsGiven);
			totalScoreText.a(SceneManager.activity.getString(R.string.total_score) + ": " + ScoreManager.pointsTotal);

			String scoreString = "0";

			// With no games played, the text stays "0", so the division below never runs with a
			// zero divisor.
			if (ScoreManager.gamesPlayed > 0) {
				// Divided as float, so 2 won of 3 played shows "66.666664%".
				float percent = ScoreManager.gamesWon * 100f / ScoreManager.gamesPlayed;
				scoreString = "" + ScoreManager.gamesWon + "/" + ScoreManager.gamesPlayed + "(" + percent + "%)";
			}
			gamesWonText.a(SceneManager.activity.getString(R.string.games_won) + ": " + scoreString);

			// The y pair is the board's current n() both times, so only the x changes;
			// showScoresPage runs the same values in reverse.
			scoreBoard.a(new org.andengine.c.a.g(0.5f, 0, -HeartsAndroidActivity.screenWidth, scoreBoard.n(), scoreBoard.n(),
					org.andengine.d.h.a.m.a()));
		} catch (Exception e) {
			// Any exception, for example the texts still being null because createStatsPage never
			// ran, shows the error_4 string for a long duration instead of propagating.
			SceneManager.activity.a(SceneManager.activity.getString(R.string.error_4), Toast.LENGTH_LONG);
		}
	}

	/**
	 * Rebuilds the scores page for the round just played. A null playWin means the game goes on,
	 * so no row is highlighted and the button reads play_continue. A non-null playWin ends the
	 * game: its row is highlighted, the result message is shown, and btnShowStats is added.
	 * handRowX is reassigned to sceneWidth / 4 and keeps that value for later calls.
	 */
	public static void showRoundResult(PlayerStrategy playWin) {

		// Mostramos el marcador
		handRowX = sceneWidth / 4;

		// Child 0 is helpSprite, the first child onCreate gives scoreBoard; createStatsPage adds
		// the stats page after it, at index 1.
		a_2 tablaPuntuacion = (a_2) scoreBoard.c(0);
		tablaPuntuacion.r();

		tablaPuntuacion.b(AssetManager.createText(marginX, marginY, AssetManager.getLargeFont(), SceneManager.activity.getString(R.string.sl_score),
				org.andengine.d.d.a.a));

		b_2 handText = AssetManager.createText(handRowX, headerY, AssetManager.getMediumFont(), SceneManager.activity.getString(R.string.this_hand),
				org.andengine.d.d.a.a);
		tablaPuntuacion.b(handText);

		b_2 totalText = AssetManager.createText(0, headerY, AssetManager.getMediumFont(), SceneManager.activity.getString(R.string.total_score),
				org.andengine.d.d.a.a);
		// sceneWidth is an int, so sceneWidth * 3 / 4 truncates: with 421 it gives 1263 / 4 = 315,
		// then half the text's D() is subtracted to centre the header there.
		float totalTextX = sceneWidth * 3 / 4 - totalText.D() / 2;
		totalText.a_(totalTextX, headerY);
		tablaPuntuacion.b(totalText);

		// One row per seat, starting one large font size below the header and 50 lower for each
		// seat. The hand and total columns are right-aligned at the centres of their headers.
		float y = headerY + AssetManager.fontSizeLarge;
		for (int i = 0; i < HeartsGame.game.getTable().getSeats().length; i++) {
			PlayerScore score = HeartsGame.game.getTable().getSeats()[i];

			b_2 playerText = AssetManager.createText(columnX, y, AssetManager.getMediumFont(), score.getPlayer().getName(),
					org.andengine.d.d.a.a);
			b_2 handPointsText = AssetManager.createTextAligned(handRowX + handText.D() / 2, y, AssetManager.getMediumFont(), ""
					+ score.getLastRoundScore(), org.andengine.d.d.a.a, org.andengine.d.b_2.RIGHT);
			b_2 totalPointsText = AssetManager.createTextAligned(totalText.D() / 2 + totalTextX, y, AssetManager.getMediumFont(),
					"" + score.getTotalScore(), org.andengine.d.d.a.a, org.andengine.d.b_2.RIGHT);

			tablaPuntuacion.b(handPointsText);
			tablaPuntuacion.b(playerText);
			tablaPuntuacion.b(totalPointsText);

			// Seat 0 is treated as the device's player: only a seat 0 win shows youwin, plays the
			// win sound and grants award2. Any other winner gets a right-aligned "<name> wins"
			// message instead. It starts just above the page and runs the fade and the colour
			// blink side by side, and the lose sound plays.
			if (playWin != null && playWin.equals(score.getPlayer())) {
				playerText.a(org.andengine.d.d.a.d);
				handPointsText.a(org.andengine.d.d.a.d);
				totalPointsText.a(org.andengine.d.d.a.d);

				if (i == 0) {
					// mostrar enhorabuena
					a_2 youwin = AssetManager.createSpriteAndAttach(0, 0, 249, 94, "youwin.png", tablaPuntuacion);
					youwin.a_(tablaPuntuacion.D() / 2 - youwin.D() / 2, marginY - youwin.E() / 2);
					youwin.a(new org.andengine.c.a.j(1.5f, 0.3f, 1f, org.andengine.d.h.a.i.a()));

					SoundManager.playSound("snd_win3.mp3");
					ScoreManager.achieveAward("com.example.hearts.award2");
					// award9 is granted only when the game was played to exactly 500 points.
					if (ScoreManager.getMaxPoints() == 500) {
						ScoreManager.achieveAward("com.example.hearts.award9");
					}
				} else {
					String msg = playWin.getName() + " " + SceneManager.activity.getString(R.string.wins_msg);
					b_2 wonByText = AssetManager.createTextAligned(0, 0, AssetManager.getLargeFont(), msg, org.andengine.d.d.a.a,
							org.andengine.d.b_2.RIGHT);
					wonByText.a_(tablaPuntuacion.D() / 2 - wonByText.D() / 2, -wonByText.E());

					org.andengine.c.a.j fadeInOut = new org.andengine.c.a.j(2f, 0.1f, 1f, org.andengine.d.h.a.i.a());
					org.andengine.c.a.b blink = new org.andengine.c.a.b(2f, org.andengine.d.d.a.d, org.andengine.d.d.a.a,
							org.andengine.d.h.a.e.a());
					wonByText.a(new org.andengine.c.a.h(fadeInOut, blink));

					tablaPuntuacion.b(wonByText);
					SoundManager.playSound("snd_lose3.mp3");
				}
				// These two checks run only inside the winner branch, so they are granted only
				// when the game has a winner, whichever seat won.
				if (HeartsGame.game.getTable().getSeats()[0].getTotalScore() == 0) {
					ScoreManager.achieveAward("com.example.hearts.award5");
				}
				if (HeartsGame.game.getTable().getSeats()[0].getTotalScore() == ScoreManager.getMaxPoints()) {
					ScoreManager.achieveAward("com.example.hearts.award8");
				}

			}
			// Both awards also require i == 0, so although the check runs on every row, only the
			// first pass can grant them; award4 also needs seat 0 to have passed no cards.
			if (HeartsGame.match.getGameState().getHands()[0].getTaken().size() == 0) {
				if (i == 0 && score.getLastRoundScore() == 0) {
					ScoreManager.achieveAward("com.example.hearts.award3");
				}
				if (i == 0 && HeartsGame.match.getGameState().getHands()[0].getPassedCards().size() == 0) {
					ScoreManager.achieveAward("com.example.hearts.award4");
				}
			}
			y += 50;
		}

		// The three footer lines are right-aligned, one large font size in from the page's right
		// side, and each sits one large font size below the previous one.
		y += AssetManager.fontSizeSmall;
		b_2 handsText = AssetManager.createTextAligned(0, y, AssetManager.getSmallFont(), SceneManager.activity.getString(R.string.hands_played) + ": "
				+ HeartsGame.roundCount, org.andengine.d.d.a.a, org.andengine.d.b_2.RIGHT);
		handsText.a_(tablaPuntuacion.D() - handsText.D() - AssetManager.fontSizeLarge, y);

		y += AssetManager.fontSizeLarge;
		b_2 playerScoreHandText = AssetManager.createTextAligned(0, y, AssetManager.getSmallFont(), SceneManager.activity.getString(R.string.game_points) + ": "
				+ ScoreManager.getMaxPoints(), org.andengine.d.d.a.a, org.andengine.d.b_2.RIGHT);
		playerScoreHandText.a_(tablaPuntuacion.D() - playerScoreHandText.D() - AssetManager.fontSizeLarge, y);

		y += AssetManager.fontSizeLarge;
		int playerPoints = HeartsGame.game.getTable().getSeats()[0].getTotalScore();
		// With a game to 100 and seat 0 on 40, neededPoints is 60, and the line shows 60 plus
		// ScoreManager.pendingPoints.
		int neededPoints = ScoreManager.getMaxPoints() - playerPoints;
		b_2 playerPointsHandText = AssetManager.createTextAligned(0, y, AssetManager.getSmallFont(), SceneManager.activity.getString(R.string.score) + ": "
				+ (neededPoints + ScoreManager.pendingPoints), org.andengine.d.d.a.a, org.andengine.d.b_2.RIGHT);
		playerPointsHandText.a_(tablaPuntuacion.D() - playerPointsHandText.D() - AssetManager.fontSizeLarge, y);
		// btnRules hangs off the points line at an offset of -90, -28, so it moves with that line.
		btnRules = new PressableSprite(-90, -28, 86, 86, "btn_rules.png", playerPointsHandText);
		btnRules.g(60, 60);
		y += AssetManager.fontSizeLarge;

		// Boton jugar de nuevo
		btnPlayAgain = new LabelButton(sceneWidth / 2 - 160, sceneHeight - 100, 320, 85, "boton.png", SceneManager.activity.m(),
				"--PLAY AGAIN NEXT ROUND--", AssetManager.getSmallFont());
		// A new LabelButton is created and registered with the scene on every call, the same way
		// enablePassButton registers btnPass.
		scene.a((org.andengine.c.b.d) btnPlayAgain);

		tablaPuntuacion.b(handsText);
		tablaPuntuacion.b(playerScoreHandText);
		tablaPuntuacion.b(playerPointsHandText);
		tablaPuntuacion.b(btnPlayAgain);
		// Boton jugar otra
		if (playWin != null) {
			// Only when the game has a winner are the hand and wins layers acted on and the stats
			// arrow added to the page.
			handLayer.r();
			winsLayer.r();
			btnPlayAgain.setText(SceneManager.activity.getString(R.string.play_again));
			btnShowStats = new PressableSprite(sceneWidth - AssetManager.fontSizeSmall * 2, AssetManager.fontSizeSmall, 60, 60,
					"circle_right_big.png", tablaPuntuacion);

		} else {
			btnPlayAgain.setText(SceneManager.activity.getString(R.string.play_continue));
		}

		scoreBoard.b(1000);
		// The board keeps its x and moves from hiddenOffsetY to centred vertically: with a screen
		// height of 800 and a page E() of 631, the target is 400 - 315.5 = 84.5.
		scoreBoard.a(new org.andengine.c.a.g(0.5f, scoreBoard.g_(), scoreBoard.g_(), hiddenOffsetY,
				HeartsAndroidActivity.screenHeight / 2 - tablaPuntuacion.E() / 2, org.andengine.d.h.a.m.a()));

	}

	/**
	 * Runs a 0.1 s modifier from alpha 0 to 1 (visible) or 1 to 0 (hidden) on each direct child of
	 * the tabs, wins and hand layers; grandchildren get no modifier of their own.
	 */
	public static void setTabsVisible(boolean visible) {
		int startAlpha = visible ? 0 : 1;
		int endAlpha = visible ? 1 : 0;

		for (int i = 0; i < scoreTabsLayer.p(); i++) {
			org.andengine.c.a_2 rect = (org.andengine.c.a_2) scoreTabsLayer.c(i);
			rect.a(new org.andengine.c.a.j(0.1f, startAlpha, endAlpha));
		}
		for (int i = 0; i < winsLayer.p(); i++) {
			org.andengine.c.a_2 rect = (org.andengine.c.a_2) winsLayer.c(i);
			rect.a(new org.andengine.c.a.j(0.1f, startAlpha, endAlpha));
		}
		for (int i = 0; i < handLayer.p(); i++) {
			org.andengine.c.a_2 rect = (org.andengine.c.a_2) handLayer.c(i);
			rect.a(new org.andengine.c.a.j(0.1f, startAlpha, endAlpha));
		}

	}

	/**
	 * Slides the board back from the stats page, off-screen to the left, to the scores page, at
	 * its current height.
	 */
	public static void showScoresPage() {
		// The target x equals the centred x onCreate gives scoreBoard: on a 480-wide screen with
		// sceneWidth 421 it is 240 - 210 = 30, since sceneWidth / 2 truncates.
		scoreBoard.a(new org.andengine.c.a.g(0.5f, -HeartsAndroidActivity.screenWidth,
				HeartsAndroidActivity.screenWidth / 2 - sceneWidth / 2, scoreBoard.n(), scoreBoard.n(), org.andengine.d.h.a.m.a()));
	}

	/**
	 * Shows the tabs again first, then moves the board from y 200 to hiddenOffsetY while keeping
	 * its x.
	 */
	public static void hideScoreBoard() {
		setTabsVisible(true);
		scoreBoard.a(new org.andengine.c.a.g(0.5f, scoreBoard.g_(), scoreBoard.g_(), 200, hiddenOffsetY, org.andengine.d.h.a.m.a()));
	}

	public static void enablePassButton() {

		// Each call registers the touch area again without checking passButtonEnabled, so two
		// calls in a row register it twice.
		SceneManager.getCurrentScene().a((org.andengine.c.b.d) btnPass);
		// The button runs from 0.3 to 1 and its arrow children from 0.5 to 1; disablePassButton
		// runs the same ranges in reverse.
		btnPass.a(new org.andengine.c.a.a(0.3f, 0.3f, 1f));
		passButtonEnabled = true;

		for (int i = 0; i < btnPass.p(); i++) {
			a_2 sprite = (a_2) btnPass.c(i);
			sprite.a(new org.andengine.c.a.a(0.3f, 0.5f, 1f));
		}
	}

	/**
	 * The passButtonEnabled guard makes repeated calls do nothing after the first, so the touch
	 * area is unregistered and the modifiers started only once.
	 */
	public static void disablePassButton() {

		if (passButtonEnabled) {
			passButtonEnabled = false;

			SceneManager.getCurrentScene().b((org.andengine.c.b.d) btnPass);
			btnPass.a(new org.andengine.c.a.a(0.3f, 1f, 0.3f));
			for (int i = 0; i < btnPass.p(); i++) {
				a_2 sprite = (a_2) btnPass.c(i);
				sprite.a(new org.andengine.c.a.a(0.3f, 1f, 0.5f));
			}
		}

	}

	/**
	 * Moves handScroll, the south score tab, by one scaleY from its n() at the moment of the call,
	 * so repeated calls add up; scrollHandDown applies the same step the other way.
	 */
	public static void scrollHandUp() {
		handScroll.a(new org.andengine.c.a.g(0.5f, handScroll.g_(), handScroll.g_(), handScroll.n(),
				handScroll.n() + HeartsAndroidActivity.scaleY, org.andengine.d.h.a.m.a()));
	}

	public static void scrollHandDown() {
		handScroll.a(new org.andengine.c.a.g(0.5f, handScroll.g_(), handScroll.g_(), handScroll.n(),
				handScroll.n() - HeartsAndroidActivity.scaleY, org.andengine.d.h.a.m.a()));
	}

	/**
	 * Passes whether sound is off, read from SoundManager at the moment of the call, to
	 * soundOffIcon; it needs soundOffIcon to exist, so onCreate calls it only after creating it.
	 */
	public static void updateSoundIcon() {
		soundOffIcon.b(!SoundManager.isSoundEnabled());
	}

	private void createStatsPage() {
		// The stats page starts one screen width to the right of the scoreboard's centred x, as a
		// second page beside it.
		org.andengine.c.a_2 statsPage = new org.andengine.c.a_2(HeartsAndroidActivity.screenWidth / 2 - sceneWidth / 2
				+ HeartsAndroidActivity.screenWidth, 0);
		// The stats page uses the same background asset and size as the scores page at index 0.
		a_2 helpSprite = AssetManager.createSpriteFromRegion(0, 0,
				AssetManager.createTextureRegion(423, 631, "helpContent1.png"));
		helpSprite.g(sceneWidth, sceneHeight);
		statsPage.b(helpSprite);

		statsPage.b(AssetManager.createText(marginX, marginY, AssetManager.getLargeFont(), SceneManager.activity.getString(R.string.game_stats),
				org.andengine.d.d.a.a));

		float y = headerY + AssetManager.fontSizeLarge;

		// The label is created with twelve zero digits after it; showStatsPage later replaces the
		// whole string with the label, a colon and the value.
		pointsGivenText = AssetManager.createText(columnX, y, AssetManager.getMediumFont(),
				SceneManager.activity.getString(R.string.points_given) + "000000000000", org.andengine.d.d.a.a);
		statsPage.b(pointsGivenText);

		y += AssetManager.fontSizeLarge;
		pointsTakenText = AssetManager.createText(columnX, y, AssetManager.getMediumFont(),
				SceneManager.activity.getString(R.string.points_taken) + "000000000000", org.andengine.d.d.a.a);
		statsPage.b(pointsTakenText);

		y += AssetManager.fontSizeLarge;
		totalScoreText = AssetManager.createText(columnX, y, AssetManager.getMediumFont(),
				SceneManager.activity.getString(R.string.total_score) + "000000000000", org.andengine.d.d.a.a);
		statsPage.b(totalScoreText);

		y += AssetManager.fontSizeLarge;
		gamesWonText = AssetManager.createText(columnX, y, AssetManager.getMediumFont(),
				SceneManager.activity.getString(R.string.games_won) + "000000000000", org.andengine.d.d.a.a);
		statsPage.b(gamesWonText);

		// btnBackToScores sits at the same spot on the stats page as btnShowStats does on the
		// scores page.
		btnBackToScores = new PressableSprite(sceneWidth - AssetManager.fontSizeSmall * 2, AssetManager.fontSizeSmall, 60, 60,
				"circle_left_big.png", statsPage);

		// Boton Highscores
		btnHighscore = new LabelButton(sceneWidth / 2 - 160, sceneHeight - 100, 320, 85, "boton.png", SceneManager.activity.m(),
				SceneManager.activity.getString(R.string.highscore), AssetManager.getMediumFont());
		statsPage.b(btnHighscore);
		scene.a((org.andengine.c.b.d) btnHighscore);

		// Added after helpSprite, so the stats page is child 1 and showRoundResult's child 0
		// lookup still finds the scores page.
		scoreBoard.b(statsPage);
	}

	/**
	 * Resets the shared fromMenu flag to false for every new instance.
	 */
	public TableScene() {
		fromMenu = false;
	}

	/**
	 * this() first writes false, then the argument overwrites it.
	 */
	public TableScene(boolean fromMenu) {
		this();
		TableScene.fromMenu = fromMenu;
	}

	@Override
	public org.andengine.c.b.e getChildScene() {
		return null;
	}

	@Override
	public org.andengine.c.b.e getScene() {
		return scene;
	}

	@Override
	public void onCreate() {
		// A fresh scene is built on every call, and the order matters. Layout fields come first.
		// The score texts are created before the tabs that use them. scoreBoard must exist before
		// createStatsPage. soundOffIcon must exist before updateSoundIcon.
		scene = new org.andengine.c.b.e();

		// Hints default to on when the preference was never stored.
		boolean hintsEnabled = HeartsAndroidActivity.sharedPrefs.getBoolean("pref_hints", true);
		scene.a(SceneManager.createBackgroundScene());

		hintHeight = AssetManager.fontSizeLarge;
		// On a 480 x 800 screen: sceneWidth is (int) 420.0 + 1 = 421 and sceneHeight is (int)
		// 631.2 + 1 = 632.
		sceneWidth = (int) (HeartsAndroidActivity.screenWidth * 0.875f) + 1;
		sceneHeight = (int) (HeartsAndroidActivity.screenHeight * 0.789f) + 1;
		marginX = AssetManager.fontSizeSmall;
		marginY = AssetManager.fontSizeLarge;
		columnX = AssetManager.fontSizeMedium;
		headerY = AssetManager.fontSizeLarge * 2.5f;
		scoreTabHeight = HeartsAndroidActivity.screenHeight - HeartsAndroidActivity.scaleY * 2
				- HeartsAndroidActivity.adView.getHeight();

		// Crear una capa del panel de victoria
		winsLayer = new org.andengine.c.a_2();
		// Added in order: wins layer, hand layer, hint background, tabs layer, score board; the
		// pass button is handed the scene in its constructor.
		scene.b(winsLayer);

		handLayer = new org.andengine.c.a_2();
		scene.b(handLayer);

		// Hint background
		hintBackground = AssetManager.createSpriteFromRegion(0, 0,
				AssetManager.createTextureRegion(HeartsAndroidActivity.screenWidth, (int) hintHeight, "hint.png"));
		// Sized to the full screen width and one large font size tall, the same hintHeight used to
		// shift the top widgets when hints are off.
		hintBackground.g(HeartsAndroidActivity.screenWidth, hintHeight);

		// Hint text
		hintText = AssetManager.createText(5, 0, AssetManager.getMediumFont(),
				"Hearts are not yet broken and non-heart could be played.", org.andengine.d.d.a.a);
		// Ocultar si no esta activado el modo ayuda
		hintBackground.b(hintsEnabled);
		// Added to the scene with visibility set from the hints preference.
		scene.b((c_2) hintBackground);

		// Boton pasar cartas
		btnPass = new PressableSprite(0, 0, 90, 90, "boton_redondo_grande.png", scene);
		// Placed one button E() below the north anchor, whose y is hintHeight, so hintHeight must
		// be set first.
		btnPass.a_(HeartsAndroidActivity.screenWidth / 2 - btnPass.D() / 2, getScoreTabPosition(2)[1] + btnPass.E());

		arrowLeft = AssetManager.createSprite(btnPass.D() / 2 - 16, btnPass.E() / 2 - 16, 32, 32, "arrow_left.png");
		arrowRight = AssetManager.createSprite(btnPass.D() / 2 - 16, btnPass.E() / 2 - 16, 32, 32, "arrow_right.png");
		arrowUp = AssetManager.createSprite(btnPass.D() / 2 - 16, btnPass.E() / 2 - 16, 32, 32, "arrow_up.png");

		// Only the left arrow starts out visible. The button itself also starts hidden until
		// enablePassButton is called.
		arrowUp.b(false);
		// All three arrows share the same centred spot inside btnPass, 16 less than half its D()
		// and E() to suit a 32-pixel sprite.
		arrowRight.b(false);
		btnPass.b(false);
		btnPass.b(arrowLeft);
		btnPass.b(arrowUp);
		btnPass.b(arrowRight);

		scoreTabsLayer = new org.andengine.c.a_2();

		// All four points texts start as "00", centre-aligned, and are later nested inside their
		// tabs by createScoreTab.
		scoreTextEast = AssetManager.createTextAligned(0, 0, AssetManager.getTinyFont(), "00", org.andengine.d.d.a.b_3,
				org.andengine.d.b_2.CENTER);
		scoreTextWest = AssetManager.createTextAligned(0, 0, AssetManager.getTinyFont(), "00", org.andengine.d.d.a.b_3,
				org.andengine.d.b_2.CENTER);
		scoreTextNorth = AssetManager.createTextAligned(0, 0, AssetManager.getTinyFont(), "00", org.andengine.d.d.a.b_3,
				org.andengine.d.b_2.CENTER);
		scoreTextSouth = AssetManager.createTextAligned(0, 0, AssetManager.getTinyFont(), "00", org.andengine.d.d.a.b_3,
				org.andengine.d.b_2.CENTER);

		// Tab order in the layer is east, west, north, south; the south tab is also kept as
		// handScroll for the scroll methods.
		scoreTabsLayer.b(createScoreTab(3));
		scoreTabsLayer.b(createScoreTab(1));
		a_2 northTab = createScoreTab(2);
		// Without hints the north tab, the sound icons and the show-scores button move up by
		// hintHeight to fill the space the hint bar would take.
		if (!hintsEnabled) {
			northTab.a_(northTab.g_(), northTab.n() - hintHeight);
		}
		scoreTabsLayer.b(northTab);
		handScroll = createScoreTab(0);
		scoreTabsLayer.b(handScroll);
		scene.b(scoreTabsLayer);

		// The board starts centred horizontally at hiddenOffsetY and stays there until
		// showRoundResult moves it in.
		scoreBoard = new org.andengine.c.a_2(HeartsAndroidActivity.screenWidth / 2 - sceneWidth / 2, hiddenOffsetY);

		a_2 helpSprite = AssetManager.createSpriteFromRegion(0, 0,
				AssetManager.createTextureRegion(423, 631, "helpContent1.png"));
		helpSprite.g(sceneWidth, sceneHeight);
		scoreBoard.b(helpSprite);

		// createStatsPage uses scoreBoard and scene, so it must run after both exist.
		createStatsPage();

		scene.b(scoreBoard);

		// btnSoundOn is attached to the tabs layer through its constructor; soundOffIcon is added
		// at the same spot afterwards.
		btnSoundOn = new PressableSprite(HeartsAndroidActivity.screenWidth - 80, hintHeight, 60, 60, "btn_sound_on.png", scoreTabsLayer);
		soundOffIcon = AssetManager.createSprite(HeartsAndroidActivity.screenWidth - 80, hintHeight, 60, 60, "btn_sound_off.png");
		if (!hintsEnabled) {
			btnSoundOn.a_(btnSoundOn.g_(), btnSoundOn.n() - hintHeight);
			soundOffIcon.a_(soundOffIcon.g_(), soundOffIcon.n() - hintHeight);
		}
		scoreTabsLayer.b(soundOffIcon);
		updateSoundIcon();

		// btnShowScores gets a null label, is registered with the scene, and sits in the tabs
		// layer, so setTabsVisible acts on it too.
		btnShowScores = new LabelButton(20, hintHeight, 60, 60, "show_scores.png", SceneManager.activity.m(), null, AssetManager.getLargeFont());
		if (!hintsEnabled) {
			btnShowScores.a_(btnShowScores.g_(), btnShowScores.n() - hintHeight);
		}
		scene.a((org.andengine.c.b.d) btnShowScores);
		scoreTabsLayer.b(btnShowScores);

		// Creamos juego
		HeartsGame game = new HeartsGame();

		// Seteamos juego como handler y listener
		scene.a((org.andengine.b.b.c) game);
		// The same HeartsGame object is registered on the scene in three roles: one handler and
		// two listeners.
		scene.a((org.andengine.c.b.b) game);
		scene.a((org.andengine.c.b.c) game);

		// Resets the shared game state to 0 each time the scene is created.
		HeartsGame.state = 0;

	}

	@Override
	public void onPause() {
	}

	@Override
	public void onResume() {
	}

	public org.andengine.c.a.g createMoveInModifier() {
		// A 0.5 s modifier from the scene's current n() to 0, used as the enter modifier.
		return new org.andengine.c.a.g(0.5f, 0, 0, getScene().n(), 0, org.andengine.d.h.a.b.a());
	}

	@Override
	public org.andengine.c.a.e getExitModifier() {
		// The exit modifier runs from 1 to 0 over 0.5 s.
		return new org.andengine.c.a.a(0.5f, 1, 0);
	}

	@Override
	public org.andengine.c.a.e getEnterModifier() {
		return createMoveInModifier();
	}

}
