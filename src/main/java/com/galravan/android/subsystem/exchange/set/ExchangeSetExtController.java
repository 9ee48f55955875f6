/*
 * Concrete exchange set controller that builds a list UI bound back to itself and redraws it from
 * the navigator's items.
 */
package com.galravan.android.subsystem.exchange.set;

import android.view.View;

import com.galravan.android.subsystem.exchange.set.view.ExchangeListUI;

class ExchangeSetExtController extends AbstractExchangeSetController {

	protected ExchangeSetView<ExchangeSetExtController> view;

	@Override
	protected View createView() {
		ExchangeListUI<ExchangeSetExtController> mView = new ExchangeListUI<>(context);
		mView.setController(this);
		view = mView;
		return mView;
	}

	@Override
	protected void refreshView() {
		// Requires createView to have run first, since only createView assigns view.
		view.setItems(getNavigator().getItems());
	}

}
