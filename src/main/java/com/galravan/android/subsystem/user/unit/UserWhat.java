/*
 * Command codes for the user subsystem, used as a command's what value.
 */
package com.galravan.android.subsystem.user.unit;

import com.galravan.common.shared.command.What;

public interface UserWhat extends What {

	public final int changeUserName = 1001;
	public final int updateUser = 1002;
	
}
