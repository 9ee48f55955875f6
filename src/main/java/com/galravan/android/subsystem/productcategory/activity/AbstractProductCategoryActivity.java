/*
 * Activity base for a single product category; on the first onStart it embeds the category
 * subsystem into this activity's container.
 */
package com.galravan.android.subsystem.productcategory.activity;

import com.galravan.android.core.controller.AbstractEntityActivity;
import com.galravan.android.subsystem.productcategory.core.ProductCategorySystem;

import web.application.entity.ProductCategory;

/**
 * 服务类别相关视图公共集成父类
 */
abstract class AbstractProductCategoryActivity extends AbstractEntityActivity<ProductCategory> {

	protected boolean started;
	
	protected void onStart() {
		super.onStart();
		// The flag keeps later onStart calls, such as returning from the background, from
		// embedding the subsystem a second time.
		if (!started) {
			started = true;
			ProductCategorySystem.getInstance().embed(getCommand(), this, getContainer(), null);
		}
	}

}
