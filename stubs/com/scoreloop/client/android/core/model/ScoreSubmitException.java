// Stand-in for the online score service: a score that could not be submitted.
package com.scoreloop.client.android.core.model;

public class ScoreSubmitException extends Exception {
	public ScoreSubmitException(String message) {
		super(message);
	}
}
