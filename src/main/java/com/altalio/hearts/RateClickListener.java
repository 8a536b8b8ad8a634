package com.altalio.hearts;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens this app's store page on a click and closes the given dialog.
 */
class RateClickListener implements View.OnClickListener {
	private final Context context;
	private final AlertDialog dialog;

	RateClickListener(Context context, AlertDialog dialog) {
		this.context = context;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// With no app able to open a market: link, startActivity throws and the dialog is never
		// dismissed.
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
		dialog.dismiss();
	}
}
