/*
 * Set-level role dispatcher that supplies controllers to the shared AbstractEntitySetSystem logic.
 * Its main controller is always a new RoleSetExtController, whatever the command holds.
 */
package com.galravan.android.subsystem.role.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.Role;

public class RoleSetDispatcher extends AbstractEntitySetSystem<Role> {
	
	@Override
	protected Controller newController(Command command) {
		return new RoleSetExtController();
	}
	
	@Override
	protected SelectOneController<Role> newSelectOneController(Command command) {
		return null;
	}

	@Override
	protected SelectManyController<Role> newSelectManyController(Command command) {
		return null;
	}
	
}
