/*
 * Entry point for the company subsystem: getInstance supplies the routing system, and execute
 * launches the command's intent as an activity.
 */
package com.galravan.android.subsystem.company.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.Company;

public abstract class CompanySystem implements Subsystem,
		Selectable<Company> {

	public static CompanySystem getInstance() {
		// Each call builds a new object, so callers share no state.
		return new CompanyGenericSystem();
	}

	@Override
	public void execute(Command command, ActivityContext context) {
		context.startActivity(command.getIntent());
	}

}
