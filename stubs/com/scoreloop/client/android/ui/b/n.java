// Stand-in for the online score service: holder of the context handed over by the manager.
package com.scoreloop.client.android.ui.b;

import android.content.Context;

public class n {
	private static final n INSTANCE = new n();
	public Context context;

	public static n a() {
		return INSTANCE;
	}

	public void a(Context context) {
		this.context = context;
	}
}
