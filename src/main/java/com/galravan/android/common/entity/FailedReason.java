package com.galravan.android.common.entity;

/**
 * Why an image could not be got: the kind of failure and the exception behind it.
 */
public class FailedReason {

	public enum FailedType {
		ERROR_IO, ERROR_OUT_OF_MEMORY, ERROR_UNKNOWN
	}

	private FailedType failedType;
	private Throwable cause;

	public FailedReason(FailedType failedType, Throwable cause) {
		this.failedType = failedType;
		this.cause = cause;
	}

	public FailedType getFailedType() {
		return failedType;
	}

	public Throwable getCause() {
		return cause;
	}
}
