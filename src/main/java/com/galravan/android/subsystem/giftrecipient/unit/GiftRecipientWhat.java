package com.galravan.android.subsystem.giftrecipient.unit;

import com.galravan.common.shared.command.What;

/**
 * 描述 GiftRecipient 操作。
 * 
 */
public interface GiftRecipientWhat extends What {

}
