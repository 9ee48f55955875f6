package com.galravan.android.subsystem.giftfee.set;

import com.galravan.common.shared.command.What;

/**
 * Names of {@link GiftFee}s places.
 * 
 */
public interface GiftFeeSetWhat extends What {

}
