/*
 * Supplies the area set system with its controllers. The main controller is always a new
 * AreaSetExtController, whatever the command, and the single and multiple selection factories
 * return null here.
 */
package com.galravan.android.subsystem.area.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.Area;

public class AreaSetDispatcher extends AbstractEntitySetSystem<Area> {

	@Override
	protected Controller newController(Command c) {
		return new AreaSetExtController();
	}

	@Override
	protected SelectOneController<Area> newSelectOneController(Command c) {
		return null;
	}

	@Override
	protected SelectManyController<Area> newSelectManyController(Command c) {
		return null;
	}

}
