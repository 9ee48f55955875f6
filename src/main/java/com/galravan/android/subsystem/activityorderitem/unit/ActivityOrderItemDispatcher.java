/*
 * Entry point for ActivityOrderItem commands: it builds the controller for each command it is
 * given.
 */
package com.galravan.android.subsystem.activityorderitem.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.ActivityOrderItem;

/**
 * ActivityOrderItem 入口处理器
 */
public class ActivityOrderItemDispatcher extends AbstractEntitySystem<ActivityOrderItem> {
	
	@Override
	protected Controller newController(Command command) {
		
		// Every command gets a new ActivityOrderItemExtController; the command's contents do not
		// affect which controller is chosen.
		Controller controller = new ActivityOrderItemExtController();
		
		return controller;
	}

}
