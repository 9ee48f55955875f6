/*
 * Checked exception identified only by its type; its four constructors forward message and cause
 * to Exception unchanged.
 */
package com.galravan.common.client.shared.security;

/**
 * 手机已存在的异常。
 * 
 */
public class PhoneExistsException extends Exception {

	private static final long serialVersionUID = 1L;

	public PhoneExistsException() {
	}

	public PhoneExistsException(String message) {
		super(message);
	}

	public PhoneExistsException(String message, Throwable cause) {
		super(message, cause);
	}

	public PhoneExistsException(Throwable cause) {
		super(cause);
	}

}
