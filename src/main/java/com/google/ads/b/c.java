/*
 * Extends b with one abstract method a taking activity, ad size, request and extras.
 */
package com.google.ads.b;

import android.app.Activity;

import com.google.ads.AdSize;

public abstract interface c extends b {
	public abstract void a(d callback, Activity activity, g parameters,
			AdSize adSize, a_2 request, j extras);
}
