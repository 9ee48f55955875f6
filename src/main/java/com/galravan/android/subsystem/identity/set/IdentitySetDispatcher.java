/*
 * Builds controllers for the identity list place. Ordinary embedding gets a new
 * IdentitySetExtController, while the select-one and select-many factories return null.
 */
package com.galravan.android.subsystem.identity.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.Identity;

public class IdentitySetDispatcher extends AbstractEntitySetSystem<Identity> {

	@Override
	protected SelectManyController<Identity> newSelectManyController(Command command) {
		return null;
	}

	@Override
	protected SelectOneController<Identity> newSelectOneController(Command command) {
		return null;
	}

	@Override
	protected Controller newController(Command command) {
		// A new controller is created for each command.
		return new IdentitySetExtController();
	}

}
