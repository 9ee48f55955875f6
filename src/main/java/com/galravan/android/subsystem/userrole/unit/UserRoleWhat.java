/*
 * Type for user-role command kinds; it declares nothing beyond What.
 */
package com.galravan.android.subsystem.userrole.unit;

import com.galravan.common.shared.command.What;

public interface UserRoleWhat extends What {
	
}
