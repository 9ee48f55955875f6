/*
 * Entry point for the favorite subsystem: getInstance supplies the generic router, and execute
 * starts the activity described by the command's intent through the given context.
 */
package com.galravan.android.subsystem.companyfavorite.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.CompanyFavorite;

public abstract class CompanyFavoriteSystem implements Subsystem, Selectable< CompanyFavorite > {

	/**
	 * Each call builds a new router instead of sharing one; neither class in this chain declares
	 * fields, so separate instances behave alike.
	 */
	public static CompanyFavoriteSystem getInstance() {
		return new CompanyFavoriteGenericSystem();
	}

	@Override
	public void execute(Command command, ActivityContext context) {
		context.startActivity(command.getIntent());
	}

}
