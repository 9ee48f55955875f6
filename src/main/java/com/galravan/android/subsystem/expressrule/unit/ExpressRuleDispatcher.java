/*
 * Entity system for ExpressRule whose controller factory ignores the command and returns a new
 * ExpressRuleExtController on every call.
 */
package com.galravan.android.subsystem.expressrule.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.ExpressRule;

public class ExpressRuleDispatcher extends AbstractEntitySystem<ExpressRule> {

	@Override
	protected Controller newController(Command command) {
		return new ExpressRuleExtController();
	}
	
}
