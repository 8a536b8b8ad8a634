// Stand-in for the online score service: asynchronous answer.
package com.scoreloop.client.android.core.model;

public interface Continuation {
	void withValue(Object value, Exception exception);
}
