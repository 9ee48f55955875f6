/*
 * Command what codes for order views; comfirmSuccess selects the success screen's controller.
 */
package com.galravan.android.subsystem.activityorder.unit;

import com.galravan.common.shared.command.What;

public interface ActivityOrderWhat extends What {

	/**
	 *		购物车提交订单成功
	 */
	public static final int comfirmSuccess = 3000;
}
