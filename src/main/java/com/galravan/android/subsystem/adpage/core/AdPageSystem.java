/*
 * Entry point of the ad page subsystem. execute launches the command's intent in the given
 * context; embedding and selection come from the generic subclass.
 */
package com.galravan.android.subsystem.adpage.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.AdPage;

public abstract class AdPageSystem implements Subsystem, Selectable<AdPage> {

	/**
	 * Each call builds a new instance, and none is cached.
	 */
	public static AdPageSystem getInstance() {
		return new AdPageGenericSystem();
	}

	@Override
	public void execute(Command command, ActivityContext context) {
		context.startActivity(command.getIntent());
	}

}
