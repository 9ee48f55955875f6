/*
 * Supplies the controllers for the FeeRule set system. Every command gets a new
 * FeeRuleSetExtController, and no select-one or select-many controller is provided.
 */
package com.galravan.android.subsystem.feerule.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.FeeRule;

public class FeeRuleSetDispatcher extends AbstractEntitySetSystem<FeeRule> {

	@Override
	protected Controller newController(Command command) {
		return new FeeRuleSetExtController();
	}

	@Override
	protected SelectOneController<FeeRule> newSelectOneController(Command command) {
		// Returns null whatever the command is, and so does newSelectManyController below.
		return null;
	}

	@Override
	protected SelectManyController<FeeRule> newSelectManyController(Command command) {
		return null;
	}

}
