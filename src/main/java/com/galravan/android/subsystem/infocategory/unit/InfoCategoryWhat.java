/*
 * Marker type for InfoCategory commands, declaring nothing beyond What.
 */
package com.galravan.android.subsystem.infocategory.unit;

import com.galravan.common.shared.command.What;

public interface InfoCategoryWhat extends What {

}
