/*
 * Marker type for role-set What values; it declares no members.
 */
package com.galravan.android.subsystem.role.set;

import com.galravan.common.shared.command.What;

public interface RoleSetWhat extends What {

}
