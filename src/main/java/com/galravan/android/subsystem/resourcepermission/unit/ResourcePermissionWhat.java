/*
 * Marker for this subsystem's command kinds; it declares no members.
 */
package com.galravan.android.subsystem.resourcepermission.unit;

import com.galravan.common.shared.command.What;

public interface ResourcePermissionWhat extends What {
	
}
