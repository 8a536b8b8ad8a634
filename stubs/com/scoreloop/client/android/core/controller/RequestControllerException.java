// Stand-in for the online score service: a failed request with a detail code.
package com.scoreloop.client.android.core.controller;

public class RequestControllerException extends Exception {
	private final int detail;

	public RequestControllerException(String message, int detail) {
		super(message);
		this.detail = detail;
	}

	public boolean hasDetail(int code) {
		return detail == code;
	}
}
