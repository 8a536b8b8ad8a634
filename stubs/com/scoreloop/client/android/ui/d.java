// Stand-in for the online score service: observer asked to start a (challenge) game.
package com.scoreloop.client.android.ui;

public interface d {
	void a(Integer points);
}
