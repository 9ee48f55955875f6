/*
 * Entry point of the identity subsystem: getInstance hands out the generic router, and execute
 * starts the activity described by the command's intent.
 */
package com.galravan.android.subsystem.identity.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.Identity;

public abstract class IdentitySystem implements Subsystem, Selectable<Identity> {

	/**
	 * Each call returns a new IdentityGenericSystem; nothing is cached.
	 */
	public static IdentitySystem getInstance() {
		return new IdentityGenericSystem();
	}

	@Override
	public void execute(final Command command, final ActivityContext context) {
		context.startActivity(command.getIntent());
	}

}
