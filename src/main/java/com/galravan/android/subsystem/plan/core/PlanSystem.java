/*
 * Base plan subsystem: execute launches the activity for a command's intent, and getInstance
 * returns a new PlanGenericSystem on every call rather than a shared one.
 */
package com.galravan.android.subsystem.plan.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.Plan;

public abstract class PlanSystem implements Subsystem, Selectable<Plan> {

	public static PlanSystem getInstance() {
		return new PlanGenericSystem();
	}

	@Override
	public void execute(Command command, ActivityContext context) {
		context.startActivity(command.getIntent());
	}

}
