/*
 * Factory for order views that ignores the command and returns a new OrderUI for the given
 * context.
 */
package com.galravan.android.subsystem.order.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.order.unit.OrderView;

public class OrderViewCreator {
	public static OrderView create(ActivityContext context, Command command) {
		return new OrderUI(context);
	}
}
