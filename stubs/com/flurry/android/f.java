// Stand-in for the analytics SDK: session start and end, recorded in memory, nothing sent.
package com.flurry.android;

import android.content.Context;

public class f {
	public static boolean sessionActive;
	public static int sessionsStarted, sessionsEnded;
	public static String apiKey;

	/** Starts a session. */
	public static void a(Context context, String key) {
		apiKey = key;
		sessionActive = true;
		sessionsStarted++;
	}

	/** Ends the session. */
	public static void a(Context context) {
		if (sessionActive) sessionsEnded++;
		sessionActive = false;
	}
}
