/*
 * Supplies the point-account subsystem: getInstance hands out a new PointAccountGenericSystem,
 * which does the place routing.
 */
package com.galravan.android.subsystem.pointaccount.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.PointAccount;

/**
 * 系统
 * 
 *
 */
public abstract class PointAccountSystem implements Subsystem, Selectable<PointAccount> {
	public static PointAccountSystem getInstance() {
		return new PointAccountGenericSystem();
	}

	@Override
	public void execute(Command command, ActivityContext context) {
		// Plain execution just starts the activity built into the command's intent, with no place
		// routing.
		context.startActivity(command.getIntent());
	}
}
