// Stand-in for the ad SDK's ad request.
package com.google.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class AdRequest {
	public AdRequest() {
	}

	/** Test request when the app is debuggable. */
	public boolean b(Context context) {
		return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
	}
}
