/*
 * Entry point for the DiningType subsystem. getInstance builds a routing system, and execute
 * starts an activity from the command's intent.
 */
package com.galravan.android.subsystem.diningtype.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.DiningType;

public abstract class DiningTypeSystem implements Subsystem, Selectable<DiningType> {

	public static DiningTypeSystem getInstance() {

		// A new instance is built on each call, so callers share no state through it.
		return new DiningTypeGenericSystem();

	}

	@Override
	public void execute(Command command, ActivityContext context) {

		context.startActivity(command.getIntent());

	}

}
