/*
 * Concrete AdPrice controller that builds an AdPriceUI, links it back to itself and pushes the
 * current entity into it on each refresh.
 */
package com.galravan.android.subsystem.adprice.unit;

import android.view.View;

import com.galravan.android.subsystem.adprice.unit.view.AdPriceUI;

class AdPriceExtController extends AbstractAdPriceController {

	protected AdPriceView<AdPriceExtController> view;

	@Override
	protected View createView() {
		AdPriceUI<AdPriceExtController> view = new AdPriceUI<AdPriceExtController>(
				context);
		view.setController(this);
		this.view = view;
		return view;
	}

	@Override
	protected void refreshView() {
		// The view field is assigned only in createView, so that must have run first.
		view.setEntity(getEntity());
	}

}
