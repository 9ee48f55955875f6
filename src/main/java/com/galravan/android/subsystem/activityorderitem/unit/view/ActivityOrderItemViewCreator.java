/*
 * Builds the view used for a single ActivityOrderItem. The command is ignored, and every call
 * returns a new ActivityOrderItemUI.
 */
package com.galravan.android.subsystem.activityorderitem.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.activityorderitem.unit.ActivityOrderItemView;

/**
 * 视图创建器
 *
 */
public class ActivityOrderItemViewCreator {

	public static ActivityOrderItemView<?> create(ActivityContext context, Command command) {
		return new ActivityOrderItemUI(context);
	}
	

}
