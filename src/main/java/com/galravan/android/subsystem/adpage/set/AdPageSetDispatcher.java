/*
 * Builds a new extended list controller for each command, and both selection-controller factories
 * return null.
 */
package com.galravan.android.subsystem.adpage.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.AdPage;

public class AdPageSetDispatcher extends AbstractEntitySetSystem<AdPage> {

	@Override
	protected Controller newController(Command command) {
		// The command argument plays no part in choosing the controller.
		return new AdPageSetExtController();
	}

	@Override
	protected SelectOneController<AdPage> newSelectOneController(Command command) {
		// The generic system routes selectOne and selectMany for the set place to this dispatcher.
		return null;
	}

	@Override
	protected SelectManyController<AdPage> newSelectManyController(Command command) {
		return null;
	}

}
