// Stand-in for the online score service: checkout screen entry, records the requested item.
package com.scoreloop.client.android.ui.component.payment;

import android.app.Activity;
import android.content.Context;
import com.scoreloop.client.android.core.model.GameItem;

public abstract class AbstractCheckoutListActivity extends Activity {
	public static GameItem lastItem;
	public static int lastResult;

	public static void a(Context context, GameItem item, int result, Object extra) {
		lastItem = item;
		lastResult = result;
	}
}
