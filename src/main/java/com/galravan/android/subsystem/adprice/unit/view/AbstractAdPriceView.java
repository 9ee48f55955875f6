/*
 * Base single-AdPrice view that stores the controller passed to setController in a field typed by
 * C for subclasses to call.
 */
package com.galravan.android.subsystem.adprice.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.adprice.unit.AdPriceController;
import com.galravan.android.subsystem.adprice.unit.AdPriceView;

import web.application.entity.AdPrice;

public abstract class AbstractAdPriceView<C extends AdPriceController> extends
		AbstractEntityView<AdPrice> implements AdPriceView<C> {

	/**
	 * Null until setController is called.
	 */
	protected C controller;

	public AbstractAdPriceView(ActivityContext context) {
		super(context);
	}

	@Override
	public void setController(C c) {
		controller = c;
	}

}
