/*
 * Entity system for roles that answers every command with a new RoleExtController, without looking
 * at the command.
 */
package com.galravan.android.subsystem.role.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.Role;

public class RoleDispatcher extends AbstractEntitySystem<Role> {

	@Override
	protected Controller newController(Command command) {
		return new RoleExtController();
	}

}
