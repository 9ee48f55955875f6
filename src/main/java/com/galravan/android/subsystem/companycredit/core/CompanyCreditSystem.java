/*
 * Entry point of the credit subsystem. getInstance returns a new generic implementation on every
 * call. execute launches the screen for a command by starting the command's intent through the
 * given context.
 */
package com.galravan.android.subsystem.companycredit.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.CompanyCredit;

public abstract class CompanyCreditSystem implements Subsystem, Selectable<CompanyCredit> {
	
	public static CompanyCreditSystem getInstance() {
		return new CompanyCreditGenericSystem();
	}
	
	@Override
	public void execute(Command command, ActivityContext context) {
		context.startActivity(command.getIntent());
	}
	
}
