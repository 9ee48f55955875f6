/*
 * Embeds the product list view into this activity's container through a new ProductSystem, once,
 * on the first start, with no result callback.
 */
package com.galravan.android.subsystem.product.activity;

import com.galravan.android.core.controller.AbstractEntitySetActivity;
import com.galravan.android.subsystem.product.core.ProductSystem;

import web.application.entity.Product;

abstract class AbstractProductSetActivity extends AbstractEntitySetActivity<Product> {

	protected boolean started;

	@Override
	protected void onStart() {
		super.onStart();
		// onStart runs again after every restart, so this flag keeps the list from being embedded
		// a second time.
		if (!started) {
			started = true;
			ProductSystem.getInstance().embed(getCommand(), this, getContainer(), null);
		}
	}

}
