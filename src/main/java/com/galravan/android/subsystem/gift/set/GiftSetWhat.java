/*
 * Marker extending What that adds no members.
 */
package com.galravan.android.subsystem.gift.set;

import com.galravan.common.shared.command.What;

public interface GiftSetWhat extends What {
	
}
