/*
 * Supplies controllers to the shared entity-set system. Each command gets a new extended set
 * controller. Both select-one and select-many controllers are returned as null.
 */
package com.galravan.android.subsystem.companystandard.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.CompanyStandard;

public class CompanyStandardSetDispatcher extends
		AbstractEntitySetSystem<CompanyStandard> {

	/**
	 * The command argument is ignored, so every command gets the same controller type.
	 */
	@Override
	protected Controller newController(Command command) {
		return new CompanyStandardSetExtController();
	}

	@Override
	protected SelectOneController<CompanyStandard> newSelectOneController(
			Command command) {
		return null;
	}

	@Override
	protected SelectManyController<CompanyStandard> newSelectManyController(
			Command command) {
		return null;
	}

}
