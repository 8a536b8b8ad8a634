// Stand-in for the online score service: takes the context handed over by the manager and keeps nothing.
package com.scoreloop.client.android.ui.b;

import android.content.Context;

public class n {
	private static final n INSTANCE = new n();

	public static n a() {
		return INSTANCE;
	}

	public void a(Context context) {
	}
}
