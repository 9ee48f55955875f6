/*
 * Base for the Info subsystem: getInstance returns a new InfoGenericSystem on each call, and
 * execute starts the command's intent as an activity through the given context.
 */
package com.galravan.android.subsystem.info.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.Info;

public abstract class InfoSystem implements Subsystem, Selectable<Info> {

	public static InfoSystem getInstance() {
		return new InfoGenericSystem();
	}

	@Override
	public void execute(Command command, ActivityContext activityContext) {
		activityContext.startActivity(command.getIntent());
	}

}
