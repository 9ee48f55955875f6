/*
 * Base for the commission-rule subsystem: getInstance returns a new generic system on every call,
 * and execute runs a command by starting the activity its intent describes.
 */
package com.galravan.android.subsystem.commissionrule.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.CommissionRule;

public abstract class CommissionRuleSystem implements Subsystem, Selectable<CommissionRule> {

	public static CommissionRuleSystem getInstance() {
		return new CommissionRuleGenericSystem();
	}

	@Override
	public void execute(Command command, ActivityContext context) {
		context.startActivity(command.getIntent());
	}
	
}
