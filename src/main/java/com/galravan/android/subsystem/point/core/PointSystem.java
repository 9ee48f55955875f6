/*
 * Base for the point subsystem: getInstance returns a new PointGenericSystem on each call, and
 * execute launches the command's intent as an activity through the given context.
 */
package com.galravan.android.subsystem.point.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.Point;

public abstract class PointSystem implements Subsystem, Selectable<Point> {

	public static PointSystem getInstance() {
		return new PointGenericSystem();
	}
	
	@Override
	public void execute(Command command, ActivityContext context) {
		
		context.startActivity(command.getIntent());
		
	}

}
