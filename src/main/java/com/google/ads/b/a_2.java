/*
 * Stores a request and a flag; b becomes true for a null context, otherwise it holds
 * request.b(context).
 */
package com.google.ads.b;

import android.content.Context;

import com.google.ads.AdRequest;

public class a_2 {
	private AdRequest a;
	private boolean c;
	private boolean b;

	public a_2(AdRequest request, Context context, boolean enabled) {
		this.a = request;
		this.c = enabled;

		if (context == null)
			this.b = true;
		else
			this.b = request.b(context);
	}
}
