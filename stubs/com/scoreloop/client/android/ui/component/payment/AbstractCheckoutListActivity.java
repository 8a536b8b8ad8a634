// Stand-in for the online score service: checkout screen entry; it opens nothing.
package com.scoreloop.client.android.ui.component.payment;

import android.app.Activity;
import android.content.Context;
import com.scoreloop.client.android.core.model.GameItem;

public abstract class AbstractCheckoutListActivity extends Activity {
	public static void a(Context context, GameItem item, int result, Object extra) {
	}
}
