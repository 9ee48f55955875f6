/*
 * Shows a product category as plain text: the constructor builds a TextView and passes it to init,
 * and each refresh writes the current entity's string form into it.
 */
package com.galravan.android.subsystem.productcategory.unit.view;

import android.view.View;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.productcategory.unit.ProductCategoryController;

import web.application.entity.ProductCategory;

public class ProductCategoryUI<C extends ProductCategoryController> extends AbstractProductCategoryView<C> {

	TextView contentView;

	public ProductCategoryUI(ActivityContext context) {
		super(context);
		init(createContentView());
	}

	protected View createContentView() {
		contentView = new TextView(context);
		return contentView;
	}

	@Override
	protected void refresh() {
		ProductCategory e = getEntity();
		// String.valueOf turns a missing entity into the text null instead of throwing.
		contentView.setText(String.valueOf(e));
	}

}
