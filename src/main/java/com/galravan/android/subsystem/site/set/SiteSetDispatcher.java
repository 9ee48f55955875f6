/*
 * Set-level site dispatcher: every command gets a new extended tree controller, and no picking
 * controller is provided.
 */
package com.galravan.android.subsystem.site.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.Site;

public class SiteSetDispatcher extends AbstractEntitySetSystem<Site> {

	@Override
	protected Controller newController(Command command) {
		return new SiteSetExtController();
	}

	@Override
	protected SelectOneController<Site> newSelectOneController(Command command) {
		// Both select factories return null for every command, leaving single and multiple picking
		// to how the base class treats null.
		return null;
	}

	@Override
	protected SelectManyController<Site> newSelectManyController(Command command) {
		return null;
	}

}
