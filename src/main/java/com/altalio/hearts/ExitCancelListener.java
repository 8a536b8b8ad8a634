/*
 * Negative-button handler of the back-key exit dialog; it only cancels the dialog, leaving game
 * state unchanged.
 */
package com.altalio.hearts;

import android.content.DialogInterface;

class ExitCancelListener implements DialogInterface.OnClickListener {

	final HeartsAndroidActivity activity;

	ExitCancelListener(HeartsAndroidActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
