/*
 * Marker extending What for user logs; it declares no members of its own.
 */
package com.galravan.android.subsystem.userlog.unit;

import com.galravan.common.shared.command.What;

public interface UserLogWhat
extends What {
	


}
