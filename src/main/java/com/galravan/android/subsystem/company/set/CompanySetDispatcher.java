/*
 * Supplies the list controller to the generic entity-set system base. CompanyGenericSystem creates
 * this dispatcher for embed, selectOne and selectMany whenever the command's place is
 * CompanySetPlace.
 */
package com.galravan.android.subsystem.company.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.Company;

public class CompanySetDispatcher extends AbstractEntitySetSystem<Company> {

	@Override
	protected Controller newController(Command command) {
		// Every command gets a new CompanySetExtController, and the command argument itself is not
		// read.
		return new CompanySetExtController();
	}

	@Override
	protected SelectOneController<Company> newSelectOneController(
			Command command) {
		return null;
	}

	@Override
	protected SelectManyController<Company> newSelectManyController(
			Command command) {
		return null;
	}


}
