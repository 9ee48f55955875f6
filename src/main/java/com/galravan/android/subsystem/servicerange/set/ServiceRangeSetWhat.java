/*
 * Marker extending What with no members of its own.
 */
package com.galravan.android.subsystem.servicerange.set;

import com.galravan.common.shared.command.What;

public interface ServiceRangeSetWhat extends What {

}
