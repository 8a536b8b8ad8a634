// Stand-in for the online score service: achievement filter.
package com.scoreloop.client.android.ui;

public interface a_2 {
	boolean a();
}
