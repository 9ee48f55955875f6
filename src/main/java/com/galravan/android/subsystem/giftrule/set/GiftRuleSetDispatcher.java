/*
 * Supplies the controllers that the generic set system uses for GiftRule lists.
 */
package com.galravan.android.subsystem.giftrule.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.GiftRule;

public class GiftRuleSetDispatcher extends AbstractEntitySetSystem<GiftRule> {

	@Override
	protected Controller newController(Command command) {
		return new GiftRuleSetExtController();
	}

	@Override
	protected SelectOneController<GiftRule> newSelectOneController(Command command) {
		return null;
	}

	@Override
	protected SelectManyController<GiftRule> newSelectManyController(Command command) {
		return null;
	}

}
