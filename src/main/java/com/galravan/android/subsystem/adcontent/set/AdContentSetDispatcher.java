/*
 * Plugs ad content into the generic entity-set system by supplying its controllers; every command
 * gets a new AdContentSetExtController.
 */
package com.galravan.android.subsystem.adcontent.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.AdContent;

public class AdContentSetDispatcher extends
		AbstractEntitySetSystem<AdContent> {

	@Override
	protected Controller newController(Command command) {
		return new AdContentSetExtController();
	}

	@Override
	protected SelectOneController<AdContent> newSelectOneController(Command command) {
		// Returns null for every command, and the next method does the same, so this class
		// supplies no selection controllers.
		return null;
	}

	@Override
	protected SelectManyController<AdContent> newSelectManyController(Command command) {
		return null;
	}
	
}
