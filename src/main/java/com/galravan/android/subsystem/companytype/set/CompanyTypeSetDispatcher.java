/*
 * Dispatcher for the CompanyType list place. For embedding it creates the list controller that
 * builds the view and drives the navigator. The base entity-set system decides how the returned
 * controllers are used.
 */
package com.galravan.android.subsystem.companytype.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.CompanyType;

public class CompanyTypeSetDispatcher extends AbstractEntitySetSystem<CompanyType> {

	@Override
	protected Controller newController(Command command) {
		// A new controller for each command, so every embedded list has its own navigator and view
		// state.
		return new CompanyTypeSetExtController();
	}

	@Override
	protected SelectOneController<CompanyType> newSelectOneController(Command command) {
		return null;
	}

	@Override
	protected SelectManyController<CompanyType> newSelectManyController(Command command) {
		return null;
	}

}
