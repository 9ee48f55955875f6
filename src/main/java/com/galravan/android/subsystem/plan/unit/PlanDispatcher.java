/*
 * Entity system for plans whose newController ignores the command and always returns a new
 * PlanExtController.
 */
package com.galravan.android.subsystem.plan.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.Plan;

public class PlanDispatcher extends AbstractEntitySystem<Plan> {

	@Override
	protected Controller newController(Command command) {
		return new PlanExtController();
	}
	
}
