// Stand-in for the online score service: one score (result and mode).
package com.scoreloop.client.android.core.model;

public class Score {
	private final Double result;
	private final Integer mode;

	public Score(Double result, Integer mode) {
		this.result = result;
		this.mode = mode;
	}

	public Double getResult() {
		return result;
	}

	public Integer getMode() {
		return mode;
	}

	@Override
	public String toString() {
		return result == null ? "-" : String.valueOf(result.longValue());
	}
}
