/*
 * Empty What type for the ad price set that adds no members.
 */
package com.galravan.android.subsystem.adprice.set;

import com.galravan.common.shared.command.What;

public interface AdPriceSetWhat extends What {

}
