/*
 * Base activity for a list of product classifications: on its first start it hands its command and
 * container to the subsystem, which embeds the list controller and view.
 */
package com.galravan.android.subsystem.productclassification.activity;

import com.galravan.android.core.controller.AbstractEntitySetActivity;
import com.galravan.android.subsystem.productclassification.core.ProductClassificationSystem;

import web.application.entity.ProductClassification;

abstract class AbstractProductClassificationSetActivity extends AbstractEntitySetActivity<ProductClassification> {

	protected boolean started;

	@Override
	protected void onStart() {
		super.onStart();
		// onStart runs again each time the activity becomes visible, so the flag limits the embed
		// to one call per instance.
		if (!started) {
			started = true;
			ProductClassificationSystem.getInstance().embed(getCommand(), this,
					getContainer(), null);
		}
	}

}
