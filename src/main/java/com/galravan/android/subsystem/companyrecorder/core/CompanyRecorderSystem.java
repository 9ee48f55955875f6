/*
 * Entry point for the company recorder subsystem. getInstance hands out the generic routing
 * system, and executing a command only launches the Android intent the command carries.
 */
package com.galravan.android.subsystem.companyrecorder.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.CompanyRecorder;

public abstract class CompanyRecorderSystem implements Subsystem, Selectable<CompanyRecorder> {

	/**
	 * Each call builds a new generic system, so callers share no instance or state.
	 */
	public static CompanyRecorderSystem getInstance() {
		return new CompanyRecorderGenericSystem();
	}

	@Override
	public void execute(Command command, ActivityContext context) {
		// Unlike embed, this does not pick a dispatcher; the command's intent alone decides which
		// screen opens.
		context.startActivity(command.getIntent());
	}

}
