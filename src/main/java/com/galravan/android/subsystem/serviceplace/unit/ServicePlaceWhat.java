/*
 * Marker interface for service-place command kinds, with no members.
 */
package com.galravan.android.subsystem.serviceplace.unit;

import com.galravan.common.shared.command.What;

public interface ServicePlaceWhat extends What {

}
