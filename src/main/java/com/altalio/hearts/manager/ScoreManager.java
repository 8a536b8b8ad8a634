/*
 * Static store for the player's points and game counts, loaded from default shared preferences in
 * init and saved with commit after each change, plus the checks that guard the online screens.
 * Online actions first need network connectivity and accepted terms, the latter read from the
 * object p.b() returns, and calls into that object are posted to the UI thread of hostActivity
 * through small Runnable classes. Points given during a round build up in pendingPoints until
 * addPoints folds them in. When TableScene.fromMenu is set, scores are posted without touching the
 * saved totals and the maximum is fixed at 100. init must run before any method that reads
 * preferences or hostActivity.
 */
package com.altalio.hearts.manager;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.altalio.hearts.HeartsAndroidActivity;
import com.altalio.hearts.R;
import com.altalio.hearts.scene.TableScene;
import com.scoreloop.client.android.core.model.TermsOfService.Status;
import com.scoreloop.client.android.ui.ChallengesScreenActivity;
import com.scoreloop.client.android.ui.EntryScreenActivity;
import com.scoreloop.client.android.ui.LeaderboardsScreenActivity;
import com.scoreloop.client.android.ui.o;
import com.scoreloop.client.android.ui.p;

import org.andengine.ui.activity.BaseGameActivity;

public class ScoreManager {
	public static int pointsTaken;
	public static int pointsGiven;
	public static int pointsTotal;
	public static int gamesWon;
	public static int gamesPlayed;
	public static boolean shootMoonEnabled;
	/**
	 * Built up by addPointsGiven and added in by addPoints, which does not reset it; only
	 * resetPendingPoints sets it back to zero.
	 */
	public static int pendingPoints;
	static HeartsAndroidActivity hostActivity;
	/**
	 * Mirrors the alreadyaskedtos preference; it is reread before each use and set to true by
	 * TermsCallback.
	 */
	static boolean termsAsked;
	static SharedPreferences preferences;
	private static int maxPoints;
	/**
	 * Intent from the last show call; TermsCallback starts it once the terms are accepted, so the
	 * screen the user asked for opens after the prompt.
	 */
	static Intent intent;

	public static void checkTermsOfService() {
		// Prompts only when the user has never been asked; current acceptance is checked
		// afterwards inside showTermsPrompt.
		termsAsked = preferences.getBoolean("alreadyaskedtos", false);
		if (!termsAsked) {
			showTermsPrompt(hostActivity);
		}
	}


	public static void addPoints(int score, int taken) {
		// Example: score 40, taken 15 and pending 5 give 30. From the menu, 30 is posted as it is;
		// otherwise 30 is added to pointsTotal and 5 to pointsGiven, both are saved, and the new
		// running total is posted.
		int points = score - taken + pendingPoints;
		if (TableScene.fromMenu) {
			postScore(points);
		} else {
			// A negative result leaves the saved totals untouched, but the unchanged pointsTotal
			// is still posted.
			if (points >= 0) {
				pointsTotal += points;
				SharedPreferences.Editor editor = preferences.edit();
				editor.putInt("prefPointsTotal", pointsTotal);
				pointsGiven += pendingPoints;
				editor.putInt("prefPointsGiven", pointsGiven);
				editor.commit();
			}
			postScore(pointsTotal);
		}
	}

	public static void init(HeartsAndroidActivity mainActivity) {
		hostActivity = mainActivity;
		preferences = PreferenceManager.getDefaultSharedPreferences(hostActivity);

		loadMaxPoints();
		loadShootMoon();

		pointsTaken = preferences.getInt("prefPointsTaken", 0);
		pointsGiven = preferences.getInt("prefPointsGiven", 0);
		pointsTotal = preferences.getInt("prefPointsTotal", 0);

		gamesWon = preferences.getInt("prefGamesWon", 0);
		gamesPlayed = preferences.getInt("prefGamesPlayed", 0);
		// Registers a new result handler each time init runs.
		p.b().a(new ResultCallback());
	}

	public static void achieveAward(String identifier) {
        // Without accepted terms the award is dropped, not queued.
        if (isTermsAccepted()) {
            hostActivity.runOnUiThread(new AwardTask(identifier));
        }
    }

	public static void showLeaderboards(BaseGameActivity activity) {
		// intent is stored before the checks so that TermsCallback can open this screen if the
		// prompt is then accepted.
		intent = new Intent(activity, LeaderboardsScreenActivity.class);
		if (checkNetwork(activity, R.string.error_no_internet) && isTermsAccepted())
			activity.startActivity(intent);
		else
			promptTermsIfNeeded(activity, true);
	}

	public static void showToast(BaseGameActivity activity, int messageId, Drawable icon, int duration) {
		final LayoutInflater inflater = (LayoutInflater) activity.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View layout = inflater.inflate(R.layout.sl_dialog_toast, null);
		final TextView text = (TextView) layout.findViewById(R.id.message);
		text.setText(activity.getString(messageId));

		activity.runOnUiThread(new ToastTask(activity, duration, layout));
	}

	public static void promptTermsIfNeeded(BaseGameActivity activity, boolean show) {
		termsAsked = preferences.getBoolean("alreadyaskedtos", false);
		// Shows the prompt when the terms are not accepted and either the user was never asked or
		// show forces it; with show true the saved flag does not matter.
		if (!isTermsAccepted() && !termsAsked || 
				(!isTermsAccepted() && show)) {
			showTermsPrompt(activity);
		}
	}

	public static boolean checkNetwork(BaseGameActivity activity, int messageId) {
		boolean checkOk = false;
		ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

		// Needs a non-null active network that reports both connected and available; otherwise the
		// given message is shown as a toast and false is returned.
		if (networkInfo != null && networkInfo.isConnected()
				&& networkInfo.isAvailable()) {
			checkOk = true;
		} else {
			showToast(activity, messageId, null, Toast.LENGTH_SHORT);
		}

		return checkOk;
	}

	public static void loadShootMoon() {
		String oldVerString = hostActivity.getString(R.string.shootmoon_old);
		// A missing preference defaults to the same shootmoon_old string it is compared with, so
		// shootMoonEnabled starts true.
		String shootMoon = preferences.getString("pref_shootmoon", oldVerString);
		shootMoonEnabled = shootMoon.equals(oldVerString);
	}

	public static void addPointsTaken(int points) {
		pointsTaken += points;
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt("prefPointsTaken", pointsTaken);
		editor.commit();
	}

	// Post the current score to the leaderboard
	public static void postScore(int points) {
		// With no network the error toast is shown and nothing is posted; with no accepted terms a
		// long toast is shown instead.
		if (checkNetwork(hostActivity, R.string.error_cant_post_score)) {
			if (isTermsAccepted()) {
				hostActivity.runOnUiThread(new PostScoreTask(points));
			} else {
				showToast(hostActivity, R.string.error_no_tos, null, Toast.LENGTH_LONG);
			}
		}

	}

	public static void showEntryScreen(BaseGameActivity activity) {
		intent = new Intent(activity, EntryScreenActivity.class);
		if (checkNetwork(activity, R.string.error_no_internet) && isTermsAccepted())
			activity.startActivity(intent);
		else
			promptTermsIfNeeded(activity, true);
	}

	public static void loadMaxPoints() {
		// The preference is stored as a string, so a non-numeric value makes Integer.parseInt
		// throw NumberFormatException during init.
		maxPoints = Integer
				.parseInt(preferences.getString("pref_points", "100"));
	}

	public static void addPointsGiven(int points) {
		// Kept in memory only; nothing is saved until addPoints.
		pendingPoints += points;
	}

	public static void showChallenges(BaseGameActivity activity) {
		intent = new Intent(activity, ChallengesScreenActivity.class);
		if (checkNetwork(activity, R.string.error_no_internet) && isTermsAccepted())
			activity.startActivity(intent);
		else
			promptTermsIfNeeded(activity, true);
	}

	public static int getMaxPoints() {
		// Games started from the menu are fixed at 100, whatever pref_points holds.
		if (TableScene.fromMenu) {
			return 100;
		} else {
			return maxPoints;
		}

	}

	private static void showTermsPrompt(BaseGameActivity activity) {
		// Also needs a network, so with no connection the prompt is skipped after a toast.
		if (!isTermsAccepted() && checkNetwork(activity, R.string.error_no_internet)) {
			activity.runOnUiThread(new TermsTask(activity));
		}
	}

	public static void refreshUser() {
		if (isTermsAccepted()) {
			hostActivity.runOnUiThread(new RefreshUserTask());
		}
	}

	// Track the total games won by the player
	public static void incrementGamesWon() {
		gamesWon++;
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt("prefGamesWon", gamesWon);
		editor.commit();
	}

	// Track the total games played by the user
	public static void incrementGamesPlayed() {
		gamesPlayed++;
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt("prefGamesPlayed", gamesPlayed);
		editor.commit();
	}

	// Reset the pending points to 0
	public static void resetPendingPoints() {
		ScoreManager.pendingPoints = 0;
	}
    private static boolean isTermsAccepted() {
        boolean accepted = false;

        // Accepted means the object p.b() returns is a com.scoreloop.client.android.ui.a.f whose
        // terms status is neither REJECTED nor PENDING; null or any other type counts as not
        // accepted.
        final o screen = p.b();
        if (screen != null && screen instanceof com.scoreloop.client.android.ui.a.f) {
            final Status status = ((com.scoreloop.client.android.ui.a.f) screen).b().getUsersTermsOfService().getStatus();
            accepted = status != Status.REJECTED && status != Status.PENDING;
        }

        return accepted;
    }
}
