// Stand-in for the online score service: one score and its result.
package com.scoreloop.client.android.core.model;

public class Score {
	private final Double result;

	public Score(Double result) {
		this.result = result;
	}

	public Double getResult() {
		return result;
	}

	@Override
	public String toString() {
		return result == null ? "-" : String.valueOf(result.longValue());
	}
}
