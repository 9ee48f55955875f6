/*
 * Supplies the base entity set system with its controllers. The normal path gets a new extended
 * set controller, while the select-one and select-many factories return null instead of a
 * controller.
 */
package com.galravan.android.subsystem.accesslog.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.AccessLog;

public class AccessLogSetDispatcher extends AbstractEntitySetSystem<AccessLog> {

	@Override
	protected Controller newController(Command command) {
		// The command argument is ignored, and each call creates a separate controller.
		return new AccessLogSetExtController();
	}

	@Override
	protected SelectOneController<AccessLog> newSelectOneController(Command command) {
		return null;
	}

	@Override
	protected SelectManyController<AccessLog> newSelectManyController(Command command) {
		return null;
	}

}
