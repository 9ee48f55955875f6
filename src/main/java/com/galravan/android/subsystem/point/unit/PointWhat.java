/*
 * Point-specific subtype of What, declaring nothing beyond What itself.
 */
package com.galravan.android.subsystem.point.unit;

import com.galravan.common.shared.command.What;

public interface PointWhat extends What {

}
