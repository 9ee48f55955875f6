/*
 * Marks the What type for GiftRule-set commands and adds no members.
 */
package com.galravan.android.subsystem.giftrule.set;

import com.galravan.common.shared.command.What;

public interface GiftRuleSetWhat extends What {

}
