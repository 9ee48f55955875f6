/*
 * Checked exception with no state of its own; each of the four constructors passes message and
 * cause directly to Exception.
 */
package com.galravan.common.client.shared.security;

/**
 * 用户不存在的异常。
 * 
 */
public class UserNotExistsException extends Exception {

	private static final long serialVersionUID = 1L;

	public UserNotExistsException() {
	}

	public UserNotExistsException(String message) {
		super(message);
	}

	public UserNotExistsException(String message, Throwable cause) {
		super(message, cause);
	}

	public UserNotExistsException(Throwable cause) {
		super(cause);
	}

}
