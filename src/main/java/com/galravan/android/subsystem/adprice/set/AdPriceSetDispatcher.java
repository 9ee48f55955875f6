/*
 * Builds the controllers for the ad price set place: a new extended set controller for plain
 * display, and none for selecting one or many.
 */
package com.galravan.android.subsystem.adprice.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.AdPrice;

public class AdPriceSetDispatcher extends AbstractEntitySetSystem<AdPrice> {

	protected Controller newController(Command command) {
		return new AdPriceSetExtController();
	};

	@Override
	protected SelectOneController<AdPrice> newSelectOneController(Command command) {
		// Null here means this dispatcher supplies no select-one controller of its own.
		return null;
	}

	@Override
	protected SelectManyController<AdPrice> newSelectManyController(Command command) {
		return null;
	};

}
