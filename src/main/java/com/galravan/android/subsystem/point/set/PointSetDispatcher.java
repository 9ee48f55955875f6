/*
 * Supplies controllers to the shared entity-set system: embedding gets a new PointSetExtController
 * for each command, while both selection factories return null.
 */
package com.galravan.android.subsystem.point.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.Point;

public class PointSetDispatcher extends AbstractEntitySetSystem<Point> {

	@Override
	protected Controller newController(Command command) {
		return new PointSetExtController();
	}

	@Override
	protected SelectOneController<Point> newSelectOneController(Command command) {
		return null;
	}

	@Override
	protected SelectManyController<Point> newSelectManyController(Command command) {
		return null;
	}
	
}
