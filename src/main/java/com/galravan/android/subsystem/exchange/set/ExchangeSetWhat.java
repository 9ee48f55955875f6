/*
 * Adds nothing to What; it only gives the exchange set its own type name.
 */
package com.galravan.android.subsystem.exchange.set;

import com.galravan.common.shared.command.What;

public interface ExchangeSetWhat extends What {

}
