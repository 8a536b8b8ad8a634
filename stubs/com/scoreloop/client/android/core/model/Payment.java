// Stand-in for the online score service: a payment and its state (no payment is made here, so it has none).
package com.scoreloop.client.android.core.model;

public class Payment {
	public enum State { BOOKED, FAILED }

	public State getState() {
		return null;
	}
}
