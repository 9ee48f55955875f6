/*
 * Entry point of the product subsystem. getInstance returns a new ProductGenericSystem on every
 * call, and execute starts the activity for the command's intent through the given activity
 * context.
 */
package com.galravan.android.subsystem.product.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.Product;

public abstract class ProductSystem implements Subsystem, Selectable<Product> {

	public static ProductSystem getInstance() {
		return new ProductGenericSystem();
	}
	
	@Override
	public void execute(Command command, ActivityContext context) {
		context.startActivity(command.getIntent());
	}

}
