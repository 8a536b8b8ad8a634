package com.altalio.hearts;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

public class RateDialogHelper {

	/**
	 * Counts launches and shows the rate dialog once enough launches and
	 * days have passed.
	 * 
	 * @param activity activity whose preferences hold the launch data
	 */
	public static void checkRateDialog(final Activity activity) {
		SharedPreferences prefs = activity.getPreferences(Context.MODE_PRIVATE);
		// Once the dialog has been shown, launches are no longer counted.
		boolean showAgain = !prefs.getBoolean("dontshowagain", false);

		if (showAgain) {
			SharedPreferences.Editor editor = prefs.edit();
			long launch_count = prefs.getLong("launch_count", 0) + 1;
			editor.putLong("launch_count", launch_count);

			// Check if date already set
			long first_launch_date = prefs.getLong("date_firstlaunch", 0);
			// Zero means no first launch recorded; the first counted launch stores the current
			// time.
			if (first_launch_date == 0) {
				// Set new date
				first_launch_date = System.currentTimeMillis();
				editor.putLong("date_firstlaunch", first_launch_date);
			}

			// Wait at least n days before opening
			if (launch_count >= 3) { // Min number of launches
				if (System.currentTimeMillis() >= first_launch_date
						+ 172800000L) { // 2 days

					if (editor != null) {
						// Marked shown before the dialog appears, so it is offered only once
						// whichever button is pressed.
						editor.putBoolean("dontshowagain", true);
						editor.commit();
					}

					// Show dialog
					activity.runOnUiThread(new ShowRateRunnable(activity));
				}

			}
			// Saves the count and first launch date even when the dialog does not show.
			editor.commit();
		}
	}

	/**
	 * Creates the rate dialog
	 * 
	 * @param context
	 */
	public static void showRateDialog(final Context context) {
		LayoutInflater li = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent because the dialog owns the view.
		View v = li.inflate(R.layout.rate, null);

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setView(v);

		final AlertDialog dialog = builder.create();

		Button btn1 = (Button) v.findViewById(R.id.rate_btn_1);
		btn1.setOnClickListener(new RateClickListener(context, dialog));

		Button btn2 = (Button) v.findViewById(R.id.rate_btn_2);
		btn2.setOnClickListener(new DismissClickListener(dialog));

		dialog.show();
	}

}
