/*
 * Marker interface extending What for the point set, declaring nothing.
 */
package com.galravan.android.subsystem.point.set;

import com.galravan.common.shared.command.What;

public interface PointSetWhat extends What {
	
}
