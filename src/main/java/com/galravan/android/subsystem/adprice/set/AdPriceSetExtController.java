/*
 * Concrete set controller that creates the list screen and redraws it from the navigator's items.
 */
package com.galravan.android.subsystem.adprice.set;

import android.view.View;

import com.galravan.android.subsystem.adprice.set.view.AdPriceListUI;

class AdPriceSetExtController extends AbstractAdPriceSetController {

	protected AdPriceSetView<AdPriceSetExtController> view;
	
	@Override
	protected void refreshView() {
		// The view is assigned only in createView, so calling this before the view exists throws
		// NullPointerException.
		view.setItems(getNavigator().getItems());
	}

	@Override
	protected View createView() {
		AdPriceListUI<AdPriceSetExtController> mView = new AdPriceListUI<AdPriceSetExtController>(context);
		mView.setController(this);
		view = mView;
		return mView;
	}

}
