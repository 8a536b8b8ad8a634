/*
 * Click handler that dismisses the AlertDialog it was given; the rate dialog's second button uses
 * it.
 */
package com.altalio.hearts;

import android.app.AlertDialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
	private final AlertDialog dialog;

	DismissClickListener(AlertDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
