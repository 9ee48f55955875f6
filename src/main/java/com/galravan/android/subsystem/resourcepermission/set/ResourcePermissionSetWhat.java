/*
 * Marker for what-codes of the resource permission set; it adds nothing to What.
 */
package com.galravan.android.subsystem.resourcepermission.set;

import com.galravan.common.shared.command.What;

public interface ResourcePermissionSetWhat extends What {

}
