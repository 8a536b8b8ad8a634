/*
 * Settings screen built from the preferences XML: it shows each stored value as the summary of its
 * entry and reacts to every change. The static getters read the four player names and the
 * background from HeartsAndroidActivity.sharedPrefs, so they only work once that activity's
 * onCreate has run. onCreate registers the change listener and onDestroy removes it. Each change
 * refreshes the summaries, handles a background switch, and puts back a default title when a
 * player name is cleared.
 */
package com.altalio.hearts;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

import com.altalio.hearts.manager.ScoreManager;
import com.altalio.hearts.scene.SceneManager;

public class Ajustes extends PreferenceActivity
implements SharedPreferences.OnSharedPreferenceChangeListener, Preference.OnPreferenceClickListener
{
  private static final CharSequence PREF_NORTH = "pref_north";
  private SharedPreferences prefs;
  private ListPreference pointsPref;
  private EditTextPreference northPref;
  private EditTextPreference southPref;
  private EditTextPreference eastPref;
  private EditTextPreference westPref;
  private ListPreference speedPref;
  private ListPreference shootMoonPref;

  /**
   * Looks the name up under the key text held in resource pref_north_name and falls back to the
   * matching title resource when no name is stored; the other three seat getters follow the same
   * pattern.
   */
  public static String getNorthName()
  {
    return HeartsAndroidActivity.sharedPrefs.getString(SceneManager.activity.getString(R.string.pref_north_name), SceneManager.activity.getString(R.string.pref_north_name_title));
  }

  public static String getSouthName() {
    return HeartsAndroidActivity.sharedPrefs.getString(SceneManager.activity.getString(R.string.pref_south_name), SceneManager.activity.getString(R.string.pref_south_name_title));
  }
  public static String getWestName() {
    return HeartsAndroidActivity.sharedPrefs.getString(SceneManager.activity.getString(R.string.pref_west_name), SceneManager.activity.getString(R.string.pref_west_name_title));
  }
  public static String getEastName() {
    return HeartsAndroidActivity.sharedPrefs.getString(SceneManager.activity.getString(R.string.pref_east_name), SceneManager.activity.getString(R.string.pref_east_name_title));
  }
  /**
   * Returns "background_red" when no background has been chosen yet.
   */
  public static String getBackground() {
    return HeartsAndroidActivity.sharedPrefs.getString("pref_background", "background_red");
  }

  /**
   * Name fallbacks match those in the static getters, and the speed fallback matches the one
   * HeartsAndroidActivity uses, so an unset value shows the same text the game uses. Because this
   * runs on every change, the ScoreManager load calls at the end see the value just written.
   */
  private void updateSummaries()
  {
    this.speedPref.setSummary(this.prefs.getString("pref_speed", getString(R.string.speed_med)));
    this.pointsPref.setSummary(this.prefs.getString("pref_points", getString(R.string.points_100)));
    this.shootMoonPref.setSummary(this.prefs.getString("pref_shootmoon", getString(R.string.shootmoon_old)));
    this.northPref.setSummary(this.prefs.getString(getString(R.string.pref_north_name), getString(R.string.pref_north_name_title)));
    this.southPref.setSummary(this.prefs.getString(getString(R.string.pref_south_name), getString(R.string.pref_south_name_title)));
    this.eastPref.setSummary(this.prefs.getString(getString(R.string.pref_east_name), getString(R.string.pref_east_name_title)));
    this.westPref.setSummary(this.prefs.getString(getString(R.string.pref_west_name), getString(R.string.pref_west_name_title)));

    ScoreManager.loadMaxPoints();
    ScoreManager.loadShootMoon();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    // The preference tree must exist before the findPreference lookups below; otherwise they
    // return null and updateSummaries fails on its first setSummary.
    addPreferencesFromResource(R.xml.preferences);

    this.prefs = PreferenceManager.getDefaultSharedPreferences(this);
    // Registered here and removed in onDestroy, so the listener does not outlive this screen.
    this.prefs.registerOnSharedPreferenceChangeListener(this);

    this.speedPref = ((ListPreference)getPreferenceScreen().findPreference("pref_speed"));
    this.pointsPref = ((ListPreference)getPreferenceScreen().findPreference("pref_points"));
    this.shootMoonPref = ((ListPreference)getPreferenceScreen().findPreference("pref_shootmoon"));
    this.northPref = ((EditTextPreference)getPreferenceScreen().findPreference(getString(R.string.pref_north_name)));
    this.southPref = ((EditTextPreference)getPreferenceScreen().findPreference(getString(R.string.pref_south_name)));
    this.eastPref = ((EditTextPreference)getPreferenceScreen().findPreference(getString(R.string.pref_east_name)));
    this.westPref = ((EditTextPreference)getPreferenceScreen().findPreference(getString(R.string.pref_west_name)));

    updateSummaries();
  }

  @Override
  protected void onDestroy()
  {
    this.prefs.unregisterOnSharedPreferenceChangeListener(this);
    super.onDestroy();
  }

  @Override
  public boolean onPreferenceClick(Preference preference)
  {
    // Returning false reports the click as not handled.
    return false;
  }

  @Override
  public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key)
  {
    updateSummaries();

    // finish() does not leave this method, so the name check and commit below still run.
    if (key.equals("pref_background")) {
	    SceneManager.setBackgroundScene();
	    finish();
     }


    // Writing the title back fires this listener again for the same key; the value is then
    // non-empty, so the second pass only refreshes summaries. Example: clearing the west name
    // stores "", which is replaced by the pref_west_name_title text.
    SharedPreferences.Editor editor = this.prefs.edit();

    // An emptied player name falls back to its default title
    if ((key.equals(getString(R.string.pref_west_name))) && (this.prefs.getString(key, "").equals("")))
      editor.putString(key, SceneManager.activity.getString(R.string.pref_west_name_title));
    else if ((key.equals(getString(R.string.pref_east_name))) && (this.prefs.getString(key, "").equals("")))
      editor.putString(key, SceneManager.activity.getString(R.string.pref_east_name_title));
    else if ((key.equals(getString(R.string.pref_north_name))) && (this.prefs.getString(key, "").equals("")))
      editor.putString(key, SceneManager.activity.getString(R.string.pref_north_name_title));
    else if ((key.equals(getString(R.string.pref_south_name))) && (this.prefs.getString(key, "").equals(""))) {
    	editor.putString(key, SceneManager.activity.getString(R.string.pref_south_name_title));
     }
    // Commit is synchronous; when no branch put a value it writes nothing new.
    editor.commit();
  }
}
