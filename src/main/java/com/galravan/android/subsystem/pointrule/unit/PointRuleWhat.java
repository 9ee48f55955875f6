/*
 * Marker type for point-rule commands that declares nothing beyond What.
 */
package com.galravan.android.subsystem.pointrule.unit;

import com.galravan.common.shared.command.What;

public interface PointRuleWhat extends What {

}
