/*
 * Marker type for resource command kinds, extending What with no members.
 */
package com.galravan.android.subsystem.resource.unit;

import com.galravan.common.shared.command.What;

public interface ResourceWhat extends What {

}
