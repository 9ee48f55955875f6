/*
 * Entry point for the ExpressRule subsystem. getInstance returns a new ExpressRuleGenericSystem on
 * every call, not a shared instance. execute launches the command's intent as an activity through
 * the given context.
 */
package com.galravan.android.subsystem.expressrule.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.ExpressRule;

public abstract class ExpressRuleSystem implements Subsystem, Selectable<ExpressRule> {

	public static ExpressRuleSystem getInstance() {
		return new ExpressRuleGenericSystem();
	}

	@Override
	public void execute(Command command, ActivityContext context) {
		context.startActivity(command.getIntent());
	}

}
