/*
 * Gift rule marker type over What that adds no members.
 */
package com.galravan.android.subsystem.giftrule.unit;

import com.galravan.common.shared.command.What;

public interface GiftRuleWhat extends What {
	
	
	
}
