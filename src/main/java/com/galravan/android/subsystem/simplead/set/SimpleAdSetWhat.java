/*
 * Marker extension of What for the ad set, with no members.
 */
package com.galravan.android.subsystem.simplead.set;

import com.galravan.common.shared.command.What;

public interface SimpleAdSetWhat extends What {

}
