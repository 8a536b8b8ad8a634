/*
 * Checks the settings activity, the six help pages and the stats scene. Settings is built from the
 * intent the main menu starts, and each preference's summary and its effect on the game's static
 * state are read right after it changes. The help test finds the current page by searching the
 * dump for each help title. The stats test writes figures to shared preferences and relaunches so
 * the scene reads them.
 */
package com.altalio.hearts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.preference.EditTextPreference;
import android.preference.ListPreference;

import com.altalio.hearts.manager.ScoreManager;
import com.altalio.hearts.scene.HelpScene;
import com.altalio.hearts.scene.MainMenuScene;
import com.altalio.hearts.scene.StatsScene;
import com.scoreloop.client.android.ui.LeaderboardsScreenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Settings, help pages and stats. */
public class ScreensTest extends AppTest {
    @Test
    public void settingsShowAndApplyTheirValues() {
        tap("btn_settings_big.png");
        Ajustes settings = Robolectric.buildActivity(Ajustes.class, started()).setup().get();
        // The defaults are Medium speed, 100 points and the old shoot-the-moon rule, with
        // shootMoonEnabled true to match.
        assertEquals("Medium", settings.findPreference("pref_speed").getSummary());
        assertEquals("100", settings.findPreference("pref_points").getSummary());
        assertEquals(activity.getString(R.string.shootmoon_old), settings.findPreference("pref_shootmoon").getSummary());
        assertTrue(ScoreManager.shootMoonEnabled);

        EditTextPreference west = (EditTextPreference) settings.findPreference("pref_west_name");
        west.setText("Ana");
        assertEquals("Ana", west.getSummary());
        // An empty west name falls back to its title string, both in getWestName and in the
        // summary.
        west.setText("");
        assertEquals(activity.getString(R.string.pref_west_name_title), Ajustes.getWestName());
        assertEquals(activity.getString(R.string.pref_west_name_title), west.getSummary());

        ((ListPreference) settings.findPreference("pref_points")).setValue("50");
        // Setting the limit to 50 changes ScoreManager's max points at once, without reopening
        // settings.
        assertEquals(50, ScoreManager.getMaxPoints());
        ((ListPreference) settings.findPreference("pref_shootmoon")).setValue(activity.getString(R.string.shootmoon_new));
        // The new rule clears the flag; RulesTest shows that the flag decides whether the others
        // take 26 or the shooter loses 26.
        assertFalse(ScoreManager.shootMoonEnabled);

        assertFalse(settings.isFinishing());
        ((ListPreference) settings.findPreference("pref_background")).setValue("background_green");
        assertNotNull(find("background_green.png"));
        // Choosing a background applies it to the game scene and finishes the settings activity.
        assertTrue(settings.isFinishing());
    }

    private String title() {
        // Titles are looked up by the names help1_title to help6_title, and the first one whose
        // text is in the dump names the page. When none matches, the whole dump is returned, so a
        // failing assertEquals prints what was shown.
        for (int page = 1; page <= 6; page++) {
            String title = activity.getResources().getString(
                    activity.getResources().getIdentifier("help" + page + "_title", "string", activity.getPackageName()));
            if (shown().contains("text \"" + title + "\"")) return "help" + page;
        }
        return shown();
    }

    @Test
    public void helpArrowsStepThroughSixPagesBothWays() {
        tap("btn_rules.png");
        assertTrue(scene() instanceof HelpScene);
        assertEquals("help1", title());
        for (int page = 2; page <= 6; page++) {
            tap("circle_right_big.png");
            assertEquals("help" + page, title());
        }
        // After page 6 the right arrow wraps to page 1, and from page 1 the left arrow wraps to
        // page 6.
        tap("circle_right_big.png");
        assertEquals("help1", title());
        tap("circle_left_big.png");
        assertEquals("help6", title());
        tap("circle_left_big.png");
        assertEquals("help5", title());
        tap("btn_ok.png");
        idle(2);
        assertTrue(scene() instanceof MainMenuScene);
    }

    @Test
    public void statsShowTheSavedFigures() {
        // sharedPrefs is static; writing 1 won of 3 played and then relaunching makes the stats
        // scene read these values.
        HeartsAndroidActivity.sharedPrefs.edit().putInt("prefGamesWon", 1).putInt("prefGamesPlayed", 3)
                .putInt("prefPointsTaken", 40).putInt("prefPointsGiven", 12).putInt("prefPointsTotal", 150).commit();
        relaunch();
        tap("btn_stats.png");
        assertTrue(scene() instanceof StatsScene);
        String shown = shown();
        // One win in three shows as 33.333332%, which is Java's float text for 100/3; a double
        // would print 33.333333333333336.
        assertTrue(shown, shown.contains(activity.getString(R.string.games_won) + ": 1/3(33.333332%)"));
        assertTrue(shown.contains(activity.getString(R.string.points_taken) + ": 40"));
        assertTrue(shown.contains(activity.getString(R.string.points_given) + ": 12"));
        assertTrue(shown.contains(activity.getString(R.string.total_score) + ": 150"));

        acceptTerms();
        // With terms accepted, the boton image on the stats scene opens the leaderboards.
        tap("boton.png");
        assertEquals(LeaderboardsScreenActivity.class.getName(), started().getComponent().getClassName());
        tap("btn_ok.png");
        idle(2);
        assertTrue(scene() instanceof MainMenuScene);
    }
}
