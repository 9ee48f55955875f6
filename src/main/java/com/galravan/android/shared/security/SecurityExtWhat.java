/*
 * Security what codes plus user_Privacy, 1109, distinct from the inherited ones.
 */
package com.galravan.android.shared.security;

public class SecurityExtWhat implements SecurityWhat {

	public static final int user_Privacy = 1109;
}
