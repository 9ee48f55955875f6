/*
 * Tests whether a message begins with the fixed HEADER marker, trailing line break included.
 */
package com.galravan.common.client.shared.remote;

@SuppressWarnings("javadoc")
public class ExceptionMessage {

    public static final String HEADER = "@Exception:\n";

    public static boolean isException(String message) {
        // The length check keeps substring from throwing on short messages; a null message also
        // gives false.
        if (message != null && message.length() >= HEADER.length() && message.substring(0, HEADER.length()).equals(HEADER)) {
            return true;
        }
        return false;
    }

}
