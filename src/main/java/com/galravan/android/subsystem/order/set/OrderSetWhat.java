/*
 * Holds order set what codes compared against a command's what value.
 */
package com.galravan.android.subsystem.order.set;

import com.galravan.common.shared.command.What;

public interface OrderSetWhat extends What {
	/**
	 *卖家派送订单 
	 */
	public static final int seller_courier = 14002;
	
}
