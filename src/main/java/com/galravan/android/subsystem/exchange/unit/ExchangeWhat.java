/*
 * Exchange-specific subtype of What that adds no members.
 */
package com.galravan.android.subsystem.exchange.unit;

import com.galravan.common.shared.command.What;

public interface ExchangeWhat extends What {

}
