/*
 * Entry point that maps a Command to a controller for order item sets.
 */
package com.galravan.android.subsystem.activityorderitem.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.ActivityOrderItem;

/**
 * ActivityOrderItemSet业务领域实体使用的控制器调度器，即系统入口。
 * 
 */
public class ActivityOrderItemSetDispatcher extends AbstractEntitySetSystem<ActivityOrderItem> {

	@Override
	protected SelectOneController<ActivityOrderItem> newSelectOneController(Command command) {
		return null;
	}

	@Override
	protected SelectManyController<ActivityOrderItem> newSelectManyController(Command command) {
		return null;
	}

	@Override
	protected Controller newController(Command command) {
		// Both paths return a new ActivityOrderItemSetExtDetailController, so who 104 with the
		// detail what and every other command get the same controller type.
		if(command.getWho()==104&&command.getWhat()==ActivityOrderItemSetWhat.detail){
			return new ActivityOrderItemSetExtDetailController();
		}
		return new ActivityOrderItemSetExtDetailController();
	}
}
