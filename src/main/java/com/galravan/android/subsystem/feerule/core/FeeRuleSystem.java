/*
 * Abstract entry point for FeeRule commands. getInstance returns a new FeeRuleGenericSystem on
 * every call, and execute starts the command's Intent as an activity through the context.
 */
package com.galravan.android.subsystem.feerule.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.FeeRule;

/**
 * FeeRule的统一执行入口
 * 
 */
public abstract class FeeRuleSystem implements Subsystem, Selectable<FeeRule> {

	public static FeeRuleSystem getInstance() {

		return new FeeRuleGenericSystem();
	}

	@Override
	public void execute(Command command, ActivityContext context) {
		context.startActivity(command.getIntent());
	}

}
