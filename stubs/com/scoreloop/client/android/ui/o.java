// Stand-in for the online score service: the manager's interface.
package com.scoreloop.client.android.ui;

import android.app.Activity;
import com.scoreloop.client.android.core.model.Continuation;

public interface o {
	void a(d startObserver);

	void a(a_2 filter);

	void a(c listener);

	/** Achieves an award. */
	void a(String awardId, boolean show, boolean submitNow);

	/** True once the award is held. */
	boolean a(String awardId);

	/** Submits a score. */
	void a(Double result, Integer mode);

	/** Refreshes the user. */
	void a(Continuation answer);

	/** Asks for the terms of service; answers Boolean true or false. */
	void a(Activity activity, Continuation answer);
}
