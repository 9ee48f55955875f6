/*
 * Embeds the single-product view into this activity's container through a new ProductSystem, once,
 * on the first start.
 */
package com.galravan.android.subsystem.product.activity;

import com.galravan.android.core.controller.AbstractEntityActivity;
import com.galravan.android.subsystem.product.core.ProductSystem;

import web.application.entity.Product;

abstract class AbstractProductActivity extends AbstractEntityActivity<Product> {

	protected boolean started;

	@Override
	protected void onStart() {
		super.onStart();
		// onStart runs again after every restart, so this flag keeps the view from being embedded
		// a second time.
		if (!started) {
			started = true;
			ProductSystem.getInstance().embed(getCommand(), this, getContainer(), null);
		}
	}

}
