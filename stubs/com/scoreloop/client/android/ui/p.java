// Stand-in for the online score service: client init, shared manager, release.
package com.scoreloop.client.android.ui;

import android.content.Context;
import com.scoreloop.client.android.ui.a.f;

public class p {
	static f manager;

	public static void a(Context context, String secret) {
		manager = new f(context);
	}

	public static o b() {
		return manager;
	}

	public static void a() {
		manager = null;
	}
}
