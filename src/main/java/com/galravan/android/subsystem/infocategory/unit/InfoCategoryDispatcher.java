/*
 * Entry point of the InfoCategory unit, creating a new InfoCategoryExtController for every
 * command, whatever it holds.
 */
package com.galravan.android.subsystem.infocategory.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.InfoCategory;

public class InfoCategoryDispatcher extends AbstractEntitySystem<InfoCategory> {

	@Override
	protected Controller newController(Command command) {
		return new InfoCategoryExtController();
	}

}
