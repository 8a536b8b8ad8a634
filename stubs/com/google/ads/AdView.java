// Stand-in for the ad SDK's banner view: a plain View that loads and shows nothing.
package com.google.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public final AdSize size;
	public final String adUnitId;
	public AdRequest lastRequest;
	public int loadCount;

	public AdView(Context context, AdSize size, String adUnitId) {
		super(context);
		this.size = size;
		this.adUnitId = adUnitId;
	}

	/** Records the request; no ad is fetched. */
	public void loadAd(AdRequest request) {
		lastRequest = request;
		loadCount++;
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		setMeasuredDimension(0, 0);
	}
}
