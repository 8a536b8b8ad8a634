// Stand-in for the online score service: base request, answering its observer on the main thread.
package com.scoreloop.client.android.core.controller;

import android.os.Handler;
import android.os.Looper;
import com.scoreloop.client.android.core.model.Session;

public abstract class RequestController {
	protected final Session session;
	private final RequestControllerObserver observer;

	protected RequestController(Session session, RequestControllerObserver observer) {
		this.session = session;
		this.observer = observer;
	}

	/** Posts the answer (response when failure is null) to the main looper. */
	protected void answer(final Exception failure) {
		if (observer == null) return;
		new Handler(Looper.getMainLooper()).post(() -> {
			if (failure == null) observer.requestControllerDidReceiveResponse(this);
			else observer.requestControllerDidFail(this, failure);
		});
	}
}
