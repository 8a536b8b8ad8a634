// Stand-in for the online score service: observer of a request.
package com.scoreloop.client.android.core.controller;

public interface RequestControllerObserver {
	void requestControllerDidFail(RequestController requestController, Exception exception);

	void requestControllerDidReceiveResponse(RequestController requestController);
}
