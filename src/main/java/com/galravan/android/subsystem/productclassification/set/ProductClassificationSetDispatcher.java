/*
 * Dispatcher for the product classification set place: the base set system drives embedding and
 * selection, and this class supplies the controllers, creating the extended list controller for
 * every command.
 */
package com.galravan.android.subsystem.productclassification.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.ProductClassification;

public class ProductClassificationSetDispatcher extends AbstractEntitySetSystem<ProductClassification> {
	
	@Override
	protected Controller newController(Command command) {
		return new ProductClassificationSetExtController();
	}

	@Override
	protected SelectOneController<ProductClassification> newSelectOneController(Command command) {
		// Neither selection controller is supplied, since both factories return null whatever the
		// command.
		return null;
	}

	@Override
	protected SelectManyController<ProductClassification> newSelectManyController(Command command) {
		return null;
	}
	
}
