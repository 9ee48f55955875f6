/*
 * Activity base for a list of product favorites: the first onStart hands the activity's command
 * and container to the product favorite subsystem with no result callback, and the started flag
 * stops later starts from embedding again.
 */
package com.galravan.android.subsystem.productfavorite.activity;

import com.galravan.android.core.controller.AbstractEntitySetActivity;
import com.galravan.android.subsystem.productfavorite.core.ProductFavoriteSystem;

import web.application.entity.ProductFavorite;

abstract class AbstractProductFavoriteSetActivity extends AbstractEntitySetActivity<ProductFavorite> {

	protected boolean started;
	
	@Override
	protected void onStart() {
		super.onStart();
		if (!started) {
			started = true;
			ProductFavoriteSystem.getInstance().embed(getCommand(), this, getContainer(), null);
		}
	}
	
}
