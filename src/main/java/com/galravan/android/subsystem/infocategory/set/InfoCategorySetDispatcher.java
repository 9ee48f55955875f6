/*
 * Entity-set system for info categories, used by InfoCategoryGenericSystem for the set place.
 * Every command gets a new InfoCategorySetExtController for display. Both selection factory
 * methods return null for any command, so no select-one or select-many controller is supplied
 * here.
 */
package com.galravan.android.subsystem.infocategory.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.InfoCategory;

public class InfoCategorySetDispatcher extends AbstractEntitySetSystem<InfoCategory> {

	@Override
	protected Controller newController(Command command) {
		return new InfoCategorySetExtController();
	}

	@Override
	protected SelectOneController<InfoCategory> newSelectOneController(Command command) {
		return null;
	}

	@Override
	protected SelectManyController<InfoCategory> newSelectManyController(Command command) {
		return null;
	}

}
