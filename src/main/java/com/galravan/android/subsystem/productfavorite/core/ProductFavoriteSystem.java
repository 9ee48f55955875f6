/*
 * Entry point of the product favorite subsystem: getInstance builds a new generic routing system
 * on every call, and execute just starts an activity from the command's intent.
 */
package com.galravan.android.subsystem.productfavorite.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.ProductFavorite;

public abstract class ProductFavoriteSystem implements Subsystem, Selectable<ProductFavorite> {

	public static ProductFavoriteSystem getInstance() {
		return new ProductFavoriteGenericSystem();
	}

	@Override
	public void execute(Command command, ActivityContext context) {
		context.startActivity(command.getIntent());
	}

}
