/*
 * Marker type for user role set commands that declares nothing beyond What.
 */
package com.galravan.android.subsystem.userrole.set;

import com.galravan.common.shared.command.What;

public interface UserRoleSetWhat extends What {

}
