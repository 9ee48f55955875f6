/*
 * Entry point of the site subsystem; execute launches the command's intent as an activity.
 */
package com.galravan.android.subsystem.site.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.Site;

public abstract class SiteSystem implements Subsystem, Selectable<Site> {

	/**
	 * Returns a new instance on each call, not a shared singleton.
	 */
	public static SiteSystem getInstance() {
		return new SiteGenericSystem();
	}

	@Override
	public void execute(Command command, ActivityContext context) {
		context.startActivity(command.getIntent());
	}

}
