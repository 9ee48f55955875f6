/*
 * Entry point for the product classification subsystem: getInstance supplies the generic router,
 * and execute starts whatever activity the command's intent describes.
 */
package com.galravan.android.subsystem.productclassification.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.ProductClassification;

public abstract class ProductClassificationSystem implements Subsystem, Selectable<ProductClassification> {
	
	/**
	 * Returns a new router on every call, with nothing cached or shared.
	 */
	public static ProductClassificationSystem getInstance() {
		return new ProductClassificationGenericSystem();
	}
	
	@Override
	public void execute(Command command, ActivityContext context) {
		context.startActivity(command.getIntent());
	}

}
