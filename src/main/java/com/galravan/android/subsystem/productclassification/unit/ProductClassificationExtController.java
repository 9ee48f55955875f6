/*
 * Concrete product classification controller that builds a text view, links it back to itself, and
 * redraws it with the current entity.
 */
package com.galravan.android.subsystem.productclassification.unit;

import android.view.View;

import com.galravan.android.subsystem.productclassification.unit.view.ProductClassificationUI;

class ProductClassificationExtController extends
		AbstractProductClassificationController {

	protected ProductClassificationView<ProductClassificationExtController> view;

	@Override
	protected View createView() {
		ProductClassificationUI<ProductClassificationExtController> ui = new ProductClassificationUI<ProductClassificationExtController>(
				context);
		ui.setController(this);
		// refreshView uses this field, so createView must run before any redraw.
		view = ui;
		return ui;
	}

	@Override
	protected void refreshView() {
		view.setEntity(getEntity());
	}

}
