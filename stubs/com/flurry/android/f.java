// Stand-in for the analytics SDK: session start and end; they keep and send nothing.
package com.flurry.android;

import android.content.Context;

public class f {
	/** Starts a session. */
	public static void a(Context context, String key) {
	}

	/** Ends the session. */
	public static void a(Context context) {
	}
}
