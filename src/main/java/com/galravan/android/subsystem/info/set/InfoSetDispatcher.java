/*
 * Supplies controllers for the Info list place to the generic entity-set system. Embedding gets a
 * new InfoSetExtController for each command, while the select-one and select-many hooks return
 * null.
 */
package com.galravan.android.subsystem.info.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.Info;

public class InfoSetDispatcher extends AbstractEntitySetSystem<Info> {

	@Override
	protected Controller newController(Command command) {
		return new InfoSetExtController();
	}

	@Override
	protected SelectOneController<Info> newSelectOneController(Command command) {
		return null;
	}

	@Override
	protected SelectManyController<Info> newSelectManyController(Command command) {
		return null;
	}

}
