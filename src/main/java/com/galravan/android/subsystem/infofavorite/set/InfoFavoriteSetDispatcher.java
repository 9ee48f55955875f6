/*
 * Supplies controllers to the generic entity-set system for InfoFavorite lists. Every command gets
 * a new extended set controller, whatever the command holds. Both selection factories return null,
 * so no select-one or select-many controller is ever built here.
 */
package com.galravan.android.subsystem.infofavorite.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.InfoFavorite;

public class InfoFavoriteSetDispatcher extends AbstractEntitySetSystem<InfoFavorite> {

	@Override
	protected Controller newController(Command command) {
		return new InfoFavoriteSetExtController();
	}

	@Override
	protected SelectOneController<InfoFavorite> newSelectOneController(Command command) {
		return null;
	}

	@Override
	protected SelectManyController<InfoFavorite> newSelectManyController(Command command) {
		return null;
	}
	
}
