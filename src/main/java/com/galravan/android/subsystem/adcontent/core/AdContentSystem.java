/*
 * Entry point for the ad content subsystem; execute simply launches the command's intent from the
 * given context.
 */
package com.galravan.android.subsystem.adcontent.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.AdContent;

public abstract class AdContentSystem implements
		Subsystem, Selectable<AdContent> {

	/**
	 * Each call builds a new generic system, so callers get no shared instance.
	 */
	public static AdContentSystem getInstance() {
		return new AdContentGenericSystem();
	}
	
	@Override
	public void execute(Command command, ActivityContext context) {
		context.startActivity(command.getIntent());
	}
	
}
