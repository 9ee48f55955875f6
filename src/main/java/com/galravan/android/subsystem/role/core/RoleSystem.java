/*
 * Entry point for the role subsystem. Each getInstance call returns a new RoleGenericSystem, and
 * execute starts whatever activity the command's intent describes.
 */
package com.galravan.android.subsystem.role.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.Role;

public abstract class RoleSystem implements Subsystem, Selectable<Role> {
	
	public static RoleSystem getInstance() {
		return new RoleGenericSystem();
	}
	
	/**
	 * 
	 * Default action
	 */
	@Override
	public void execute(Command command, ActivityContext context) {
		context.startActivity(command.getIntent());
	}
	
}
