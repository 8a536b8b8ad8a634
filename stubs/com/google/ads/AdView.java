// Stand-in for the ad SDK's banner view: a plain View that loads and shows nothing.
package com.google.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, AdSize size, String adUnitId) {
		super(context);
	}

	/** No ad is fetched. */
	public void loadAd(AdRequest request) {
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		setMeasuredDimension(0, 0);
	}
}
