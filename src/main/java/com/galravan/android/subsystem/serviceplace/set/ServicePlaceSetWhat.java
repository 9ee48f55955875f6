/*
 * Marker interface extending What, with no members of its own.
 */
package com.galravan.android.subsystem.serviceplace.set;

import com.galravan.common.shared.command.What;

public interface ServicePlaceSetWhat extends What {

}
