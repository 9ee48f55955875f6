/*
 * Checked exception that carries no state beyond Exception; each of its four constructors hands
 * message and cause straight to the superclass.
 */
package com.galravan.common.client.shared.security;

/**
 * 密码错误异常。
 * 
 */
public class PasswordErrorException extends Exception {

	private static final long serialVersionUID = 1L;

	public PasswordErrorException() {
	}

	public PasswordErrorException(String message) {
		super(message);
	}

	public PasswordErrorException(String message, Throwable cause) {
		super(message, cause);
	}

	public PasswordErrorException(Throwable cause) {
		super(cause);
	}

}
