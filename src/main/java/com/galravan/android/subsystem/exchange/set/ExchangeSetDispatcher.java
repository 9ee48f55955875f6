/*
 * Entity-set system for Exchange that builds the extended set controller for any command, without
 * looking at its content. Its select-one and select-many factories return null, so this entity
 * offers no selection controllers.
 */
package com.galravan.android.subsystem.exchange.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.Exchange;

public class ExchangeSetDispatcher extends AbstractEntitySetSystem<Exchange> {

	@Override
	protected Controller newController(Command command) {
		return new ExchangeSetExtController();

	}

	@Override
	protected SelectOneController<Exchange> newSelectOneController(Command command) {
		return null;
	}

	@Override
	protected SelectManyController<Exchange> newSelectManyController(Command command) {
		return null;
	}

}
