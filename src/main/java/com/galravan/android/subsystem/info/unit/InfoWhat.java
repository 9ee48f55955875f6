/*
 * Marker for Info commands, declaring no members beyond What.
 */
package com.galravan.android.subsystem.info.unit;

import com.galravan.common.shared.command.What;

public interface InfoWhat extends What {

}
