/*
 * Abstract base for views of a single product category: AbstractEntityView handles the
 * ProductCategory entity, and this class adds only the typed controller that is handed in after
 * construction.
 */
package com.galravan.android.subsystem.productcategory.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.productcategory.unit.ProductCategoryController;
import com.galravan.android.subsystem.productcategory.unit.ProductCategoryView;

import web.application.entity.ProductCategory;

public abstract class AbstractProductCategoryView<C extends ProductCategoryController> extends AbstractEntityView<ProductCategory> implements ProductCategoryView<C> {

	/**
	 * Stays null until setController is called, so it is unset while constructors run.
	 */
	protected C controller;

	public AbstractProductCategoryView(ActivityContext context) {
		super(context);
	}

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}

}
