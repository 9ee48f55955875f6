/*
 * Marker type for combination command kinds, adding nothing to What.
 */
package com.galravan.android.subsystem.combination.unit;

import com.galravan.common.shared.command.What;

public interface CombinationWhat extends What {

}
