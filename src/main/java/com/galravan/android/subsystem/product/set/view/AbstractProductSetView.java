/*
 * Base for product set views that keeps the controller passed to setController, which subclasses
 * use for paging and row actions. The field stays null until setController is called, so code that
 * reads it must run after that call.
 */
package com.galravan.android.subsystem.product.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.product.set.ProductSetController;
import com.galravan.android.subsystem.product.set.ProductSetView;

import web.application.entity.Product;

public abstract class AbstractProductSetView<C extends ProductSetController> extends AbstractEntitySetView<Product> implements ProductSetView<C> {

	protected C controller;

	public AbstractProductSetView(ActivityContext context) {
		super(context);
	}

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}
}
