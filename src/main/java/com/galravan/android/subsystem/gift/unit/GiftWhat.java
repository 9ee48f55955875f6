package com.galravan.android.subsystem.gift.unit;

import com.galravan.common.shared.command.What;

/**
 * Действия.
 */
public interface GiftWhat
	extends What {
	
}
