/*
 * Builds the controllers for the product list place. Plain embedding gets a new
 * ProductSetExtController, and the command is not consulted.
 */
package com.galravan.android.subsystem.product.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.Product;

public class ProductSetDispatcher extends AbstractEntitySetSystem<Product> {

	@Override
	protected Controller newController(Command command) {
        return new ProductSetExtController();
	}

	@Override
	protected SelectOneController<Product> newSelectOneController(
			Command command) {
		return null;
	}

	@Override
	protected SelectManyController<Product> newSelectManyController(
			Command command) {
		return null;
	}
	
}
