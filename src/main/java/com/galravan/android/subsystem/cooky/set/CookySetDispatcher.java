/*
 * Entity-set system for Cooky that ignores the command and builds a new CookySetExtController for
 * each one.
 */
package com.galravan.android.subsystem.cooky.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.Cooky;

public class CookySetDispatcher extends AbstractEntitySetSystem<Cooky>{

	@Override
	protected Controller newController(final Command command) {
		return new CookySetExtController();
	}

	@Override
	protected SelectOneController<Cooky> newSelectOneController(final Command command) {
		// No single-select controller is built for any command, and the multi-select factory below
		// also returns null.
		return null;
	}

	@Override
	protected SelectManyController<Cooky> newSelectManyController(final Command command) {
		return null;
	}

	
}
