/*
 * Gives AbstractEntitySetSystem its ExpressFee controllers. Every command gets a new
 * ExpressFeeSetExtController, while the select-one and select-many factories return null.
 */
package com.galravan.android.subsystem.expressfee.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.ExpressFee;

/**
 * @see AbstractEntitySetSystem
 */
public class ExpressFeeSetDispatcher extends AbstractEntitySetSystem<ExpressFee> {
	
	/**
	 * The command argument is ignored, so every command yields the same kind of list controller.
	 */
	@Override
	protected Controller newController(Command command) {
		return new ExpressFeeSetExtController();
	}

	@Override
	protected SelectOneController<ExpressFee> newSelectOneController(Command command) {
		return null;
	}

	@Override
	protected SelectManyController<ExpressFee> newSelectManyController(Command command) {
		return null;
	}
}
