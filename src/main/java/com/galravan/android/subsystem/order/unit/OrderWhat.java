/*
 * Order-specific marker for What, declaring no members of its own.
 */
package com.galravan.android.subsystem.order.unit;

import com.galravan.common.shared.command.What;

public interface OrderWhat
	extends What {

}
