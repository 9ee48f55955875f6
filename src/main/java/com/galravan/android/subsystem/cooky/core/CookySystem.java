/*
 * Entry point for the cooky subsystem. getInstance returns a new CookyGenericSystem on each call,
 * and execute only starts the command's intent as an activity through the context.
 */
package com.galravan.android.subsystem.cooky.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.Cooky;

public abstract class CookySystem implements Subsystem, Selectable<Cooky> {

	public static CookySystem getInstance() {
		return new CookyGenericSystem();
	}
	
	@Override
	public void execute(Command command, ActivityContext context) {
		
		context.startActivity(command.getIntent());

	}
	
}
