/*
 * Numeric what codes for the security screens; interface fields are implicitly public static
 * final, and all five values differ.
 */
package com.galravan.android.shared.security;

import com.galravan.common.shared.command.What;

public interface SecurityWhatBase extends What {

	static final int login = 1003;

	static final int logout = 1009;

	static final int update_password = 1005;

	static final int forget_password = 1007;

	static final int register = 1001;
}
