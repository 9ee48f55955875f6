/*
 * Entry point for the resource subsystem. getInstance returns a new ResourceGenericSystem on each
 * call, and that object handles place-based embedding and selection. execute launches the
 * command's Intent as a new activity.
 */
package com.galravan.android.subsystem.resource.core;

import android.content.Intent;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.Resource;

public abstract class ResourceSystem implements Subsystem, Selectable<Resource> {

	public static ResourceSystem getInstance() {

		return new ResourceGenericSystem();

	}

	public void execute(Command command, ActivityContext context) {
		Intent intent = command.getIntent();
		context.startActivity(intent);
	}

}
