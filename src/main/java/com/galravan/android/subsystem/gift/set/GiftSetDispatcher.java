/*
 * Entity set system for gifts that builds a new GiftSetExtController for every command.
 */
package com.galravan.android.subsystem.gift.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.Gift;

public class GiftSetDispatcher extends AbstractEntitySetSystem<Gift> {

	@Override
	protected Controller newController(Command command) {
		return new GiftSetExtController();
	}

	/**
	 * No single-select controller is offered; null is returned for every command.
	 */
	@Override
	protected SelectOneController<Gift> newSelectOneController(Command command) {
		return null;
	}

	/**
	 * No multi-select controller is offered; null is returned for every command.
	 */
	@Override
	protected SelectManyController<Gift> newSelectManyController(Command command) {
		return null;
	}

}
