/*
 * Entry point to the user subsystem. getInstance returns a new UserGenericSystem on each call,
 * with no shared instance. execute starts the activity for the command's intent.
 */
package com.galravan.android.subsystem.user.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.User;

public abstract class UserSystem implements Subsystem, Selectable<User>{

	public static UserSystem getInstance() {
		return new UserGenericSystem();
	}

	@Override
	public void execute(Command command, ActivityContext activityContext) {
        activityContext.startActivity(command.getIntent());
	}

}
