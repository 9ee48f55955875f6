package com.galravan.android.subsystem.userrole.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.UserRole;

/**
 * Whatever the command holds, each request gets a new UserRoleExtController.
 */
public class UserRoleDispatcher extends AbstractEntitySystem<UserRole> {

	protected Controller newController(Command command) {
		return new UserRoleExtController();
	}
	
}
