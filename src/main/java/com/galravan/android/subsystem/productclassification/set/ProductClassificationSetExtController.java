/*
 * List controller that builds a ProductClassificationListUI, links it back to itself and redraws
 * it by passing the navigator's current items to the view.
 */
package com.galravan.android.subsystem.productclassification.set;

import android.view.View;

import com.galravan.android.subsystem.productclassification.set.view.ProductClassificationListUI;

class ProductClassificationSetExtController extends AbstractProductClassificationSetController {

	protected ProductClassificationSetView<ProductClassificationSetExtController> view;

	@Override
	protected View createView() {
		ProductClassificationListUI<ProductClassificationSetExtController> mView = new ProductClassificationListUI<ProductClassificationSetExtController>(context);
		mView.setController(this);
		view = mView;
		return (View) view;
	}

	@Override
	protected void refreshView() {
		// view is assigned only in createView, so createView must run before this.
		view.setItems(getNavigator().getItems());
	}

}
