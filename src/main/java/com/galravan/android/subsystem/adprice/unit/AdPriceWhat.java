/*
 * Command kind marker for AdPrice, adding nothing to What.
 */
package com.galravan.android.subsystem.adprice.unit;

import com.galravan.common.shared.command.What;

public interface AdPriceWhat extends What {
}
