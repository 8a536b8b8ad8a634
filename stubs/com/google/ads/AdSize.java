// Stand-in for the ad SDK's banner size.
package com.google.ads;

import android.content.Context;

public class AdSize {
	/** Full width (-1), automatic height (-2). */
	public static final AdSize SMART_BANNER = new AdSize(-1, -2);
	public final int width, height;

	public AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/** Resolves a smart banner to the context's screen width (dp) and a 50 dp height; else unchanged. */
	public static AdSize a(AdSize size, Context context) {
		if (context == null || size == null || size.width >= 0) return size;
		android.content.res.Configuration c = context.getResources().getConfiguration();
		return new AdSize(c.screenWidthDp, 50);
	}
}
