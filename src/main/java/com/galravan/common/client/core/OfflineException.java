/*
 * Checked exception offering the four usual constructors: none, a message, a message with a cause,
 * or a cause alone.
 */
package com.galravan.common.client.core;

public class OfflineException extends Exception {

	private static final long serialVersionUID = 1L;

	public OfflineException() {

	}
	public OfflineException(String message) {
		super(message);

	}

	public OfflineException(String message, Throwable cause) {
		super(message, cause);

	}

	public OfflineException(Throwable cause) {
		super(cause);

	}

}
