/*
 * A checked exception, so callers must catch or declare it; the message is optional.
 */
package com.galravan.common.client.shared.security;

/**
 * 用户名已存在的异常。
 * 
 */
public class UserExistsException extends Exception {

	private static final long serialVersionUID = 1L;

	public UserExistsException() {
	}

	public UserExistsException(String message) {
		super(message);
	}

}
