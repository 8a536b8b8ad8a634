// Stand-in for the online score service: the user's terms of service, PENDING until answered.
package com.scoreloop.client.android.core.model;

public class TermsOfService {
	public enum Status { PENDING, ACCEPTED, REJECTED }

	private Status status = Status.PENDING;

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}
}
