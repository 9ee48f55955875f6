/*
 * Command what codes for order item sets; the dispatcher compares against detail.
 */
package com.galravan.android.subsystem.activityorderitem.set;

import com.galravan.common.shared.command.What;

public interface ActivityOrderItemSetWhat extends What {

	public static final int detail = 10001;
	public static final int activityOrderItemDetail=11111;

}
