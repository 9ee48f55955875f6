/*
 * Entry point for the subsystem. getInstance returns a new generic routing system on every call.
 * execute runs a command by starting the activity for the command's intent on the given context.
 */
package com.galravan.android.subsystem.companystandard.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.CompanyStandard;

/**
 * Подсистема КомпанийСтандартов.
 * 
 */
public abstract class CompanyStandardSystem implements Subsystem, Selectable<CompanyStandard> {

	public static CompanyStandardSystem getInstance() {
		return new CompanyStandardGenericSystem();
	}

	@Override
	public void execute(Command c, ActivityContext ac) {
		ac.startActivity(c.getIntent());
	}

}
