/*
 * Entry point of the area subsystem: getInstance hands out a new AreaGenericSystem on each call
 * rather than a shared instance, and execute runs a command by starting its intent.
 */
package com.galravan.android.subsystem.area.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.Area;

public abstract class AreaSystem implements Subsystem, Selectable<Area> {
	
	public static AreaSystem getInstance() {
		return new AreaGenericSystem();
	}
	
	@Override
	public void execute(Command command, ActivityContext context) {
		context.startActivity(command.getIntent());
	}
	
}
