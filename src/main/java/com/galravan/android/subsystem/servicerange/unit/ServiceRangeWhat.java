/*
 * Marker subtype of What in this unit; it declares no members.
 */
package com.galravan.android.subsystem.servicerange.unit;

import com.galravan.common.shared.command.What;

public interface ServiceRangeWhat extends What {

}
