// Stand-in for the online score service: a payment and its state.
package com.scoreloop.client.android.core.model;

public class Payment {
	public enum State { CREATED, BOOKED, FAILED }

	private final State state;

	public Payment(State state) {
		this.state = state;
	}

	public State getState() {
		return state;
	}
}
