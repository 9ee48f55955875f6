/*
 * Supplies the controllers that AbstractEntitySetSystem uses for Resource lists: a new
 * ResourceSetExtController for embedding, and null for both select-one and select-many.
 */
package com.galravan.android.subsystem.resource.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.Resource;

public class ResourceSetDispatcher extends AbstractEntitySetSystem<Resource> {

	@Override
	protected Controller newController(Command command) {
		// A fresh controller for every command; the command itself is not read.
		return new ResourceSetExtController();
	}

	@Override
	protected SelectOneController<Resource> newSelectOneController(Command command) {
		return null;
	}

	@Override
	protected SelectManyController<Resource> newSelectManyController(Command command) {
		return null;
	}

}
