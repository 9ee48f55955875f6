/*
 * Marker type for point-account command kinds, with no members of its own.
 */
package com.galravan.android.subsystem.pointaccount.unit;

import com.galravan.common.shared.command.What;

public interface PointAccountWhat extends What {

}
