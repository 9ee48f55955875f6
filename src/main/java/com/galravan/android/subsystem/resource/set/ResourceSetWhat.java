/*
 * Marker type for resource-set actions; it adds nothing to What.
 */
package com.galravan.android.subsystem.resource.set;

import com.galravan.common.shared.command.What;

public interface ResourceSetWhat extends What {

}
