// Stand-in for the online score service: a payment and its state.
package com.scoreloop.client.android.core.model;

public class Payment {
	public enum State { BOOKED, FAILED }

	private State state;

	public State getState() {
		return state;
	}
}
