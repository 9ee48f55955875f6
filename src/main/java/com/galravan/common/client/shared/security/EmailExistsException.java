/*
 * Checked exception distinguished only by its type; its four constructors forward message and
 * cause unchanged to Exception, and it adds no state.
 */
package com.galravan.common.client.shared.security;

/**
 * 邮箱已存在的异常。
 * 
 */
public class EmailExistsException extends Exception {

    private static final long serialVersionUID = 1L;

    public EmailExistsException() {
    }

    public EmailExistsException(String message) {
        super(message);
    }

    public EmailExistsException(String message, Throwable cause) {
        super(message, cause);
    }

    public EmailExistsException(Throwable cause) {
        super(cause);
    }

}
