/*
 * Base for the info-category subsystem: getInstance returns a fresh InfoCategoryGenericSystem on
 * every call, and execute launches the command's intent, leaving embedding and selection to that
 * subclass.
 */
package com.galravan.android.subsystem.infocategory.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.InfoCategory;

public abstract class InfoCategorySystem implements Subsystem, Selectable<InfoCategory> {
	
	public static InfoCategorySystem getInstance() {
		return new InfoCategoryGenericSystem();
	}
	
	@Override
	public void execute(Command command, ActivityContext context) {
		context.startActivity(command.getIntent());
	}
	
}
