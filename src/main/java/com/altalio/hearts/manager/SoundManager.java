/*
 * Plays named sound files while sound is enabled, loading each file once through activity.p() and
 * caching it by filename in a map. The enabled flag is read from the activity's private
 * preferences in init and saved again by toggleSound. init must run before any load or toggle,
 * since those use the map and activity it sets, and preloadSounds fills the cache up front.
 */
package com.altalio.hearts.manager;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.HashMap;

import org.andengine.a.c.a_2;
import org.andengine.ui.activity.BaseGameActivity;

public class SoundManager {
	
	public static boolean isSoundEnabled() {
		return soundEnabled;
	}

	private static BaseGameActivity activity;
	private static boolean soundEnabled = true;
	private static HashMap<String, a_2> sounds;

	public static void toggleSound() {
		soundEnabled = !soundEnabled;

		// Uses the activity's own preferences file, not the default file that ScoreManager uses.
		SharedPreferences.Editor editor = activity
				.getPreferences(Context.MODE_PRIVATE).edit();
		editor.putBoolean("sound_enabled", soundEnabled);
		editor.commit();
	}
    
    /**
     * Plays the chosen sound
     */
    public static void playSound(String soundResId) {
        if (soundEnabled) {
            loadSound(soundResId).d();
        }
    }

	public static void init(BaseGameActivity gameActivity) {
		activity = gameActivity;
		try {
			SharedPreferences preferences = activity
					.getPreferences(Context.MODE_PRIVATE);
			// Sound defaults to enabled when the key is absent, and any exception in this block is
			// ignored.
			soundEnabled = preferences.getBoolean("sound_enabled", true);
			sounds = new HashMap<String, a_2>();
		} catch (Exception e) {
		}
	}
	
    private static a_2 loadSound(String filename) {
    	a_2 sound = sounds.get(filename);
    	// A failed load prints the stack trace and is not cached, so this call returns null and
    	// the next call tries again.
    	if (sound == null) {
	        try {
	               sound = org.andengine.a.c.b.a(activity.p(), 
	            		   activity, 
	            		   filename);
	               sounds.put(filename, sound);
	        } catch (final IOException e) {
	            e.printStackTrace();
	        }
    	}
		return sound;
    }

	public static void preloadSounds() {
		loadSound("snd_click4.mp3");
		loadSound("snd_drop.mp3");
		loadSound("snd_shuffle4.mp3");
		loadSound("snd_points.mp3");
		loadSound("snd_wrong.mp3");
		loadSound("snd_win3.mp3");
		loadSound("snd_lose3.mp3");
		loadSound("snd_heart_broken5.mp3");
	}

}
