/*
 * Security what-code interface that adds nothing to SecurityWhatBase's constants.
 */
package com.galravan.android.shared.security;

public interface SecurityWhat extends SecurityWhatBase {

}
