/*
 * Holds an AdSize and a fixed auto flag: the shared constant a has no size and auto true, while
 * a(size, context) passes the size through AdSize.a and sets auto false.
 */
package com.google.ads.a;

import android.content.Context;

import com.google.ads.AdSize;

public class w {
	public static final w a = new w(null, true);

	public static w a(AdSize size)
	{
		return a(size, null);
	}

	public static w a(AdSize size, Context context)
	{
		size = AdSize.a(size, context);
		return new w(size, false);
	}

	private final boolean c;
	private AdSize b;

	private w(AdSize size, boolean auto) {
		this.b = size;
		this.c = auto;
	}

	public boolean a() {
		return c;
	}

	public AdSize b() {
		return this.b;
	}

	public void b(AdSize adSize) {
		this.b = adSize;
	}
}
