/*
 * Entry point of the CompanyType subsystem. It supplies the generic routing implementation and
 * runs commands by starting the Android activity that their intent describes.
 */
package com.galravan.android.subsystem.companytype.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.CompanyType;

public abstract class CompanyTypeSystem implements Subsystem, Selectable<CompanyType> {

	public static CompanyTypeSystem getInstance() {
		// Returns a fresh, stateless router on each call, so callers can use it without keeping a
		// reference.
		return new CompanyTypeGenericSystem();
	}

	@Override
	public void execute(Command command, ActivityContext context) {
		context.startActivity(command.getIntent());
	}

}
