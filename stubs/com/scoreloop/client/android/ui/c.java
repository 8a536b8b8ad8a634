// Stand-in for the online score service: listener for submission results (state code, failure).
package com.scoreloop.client.android.ui;

public interface c {
	void a(int state, Exception exception);
}
