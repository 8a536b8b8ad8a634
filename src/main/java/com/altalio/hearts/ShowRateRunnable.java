/*
 * Posted by RateDialogHelper.checkRateDialog to the UI thread to show the rate dialog.
 */
package com.altalio.hearts;

import android.app.Activity;

class ShowRateRunnable implements Runnable {
	private final Activity activity;

	ShowRateRunnable(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		RateDialogHelper.showRateDialog(activity);
	}

}
