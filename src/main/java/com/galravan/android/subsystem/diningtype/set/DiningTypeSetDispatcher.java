/*
 * Creates controllers for dining type set commands. Each command gets a new list controller,
 * whatever its contents.
 */
package com.galravan.android.subsystem.diningtype.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.DiningType;

public class DiningTypeSetDispatcher extends AbstractEntitySetSystem<DiningType> {

	@Override
	protected Controller newController(Command command) {
		return new DiningTypeSetExtController();
	}

	@Override
	protected SelectOneController<DiningType> newSelectOneController(Command command) {
		return null;
	}

	@Override
	protected SelectManyController<DiningType> newSelectManyController(Command command) {
		return null;
	}
}
