/*
 * Dispatcher for a single product classification that answers every command with a new extended
 * controller.
 */
package com.galravan.android.subsystem.productclassification.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.ProductClassification;

public class ProductClassificationDispatcher extends
		AbstractEntitySystem<ProductClassification> {

	@Override
	protected Controller newController(Command command) {
		// The command is not inspected; each call gets a fresh controller.
		return new ProductClassificationExtController();
	}

}
