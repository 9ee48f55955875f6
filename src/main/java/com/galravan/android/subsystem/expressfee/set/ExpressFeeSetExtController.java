/*
 * Concrete set controller that builds an ExpressFeeListUI as its view and fills it with the
 * navigator's items.
 */
package com.galravan.android.subsystem.expressfee.set;

import android.view.View;

import com.galravan.android.subsystem.expressfee.set.view.ExpressFeeListUI;

/**
 * @see AbstractExpressFeeSetController
 */
class ExpressFeeSetExtController extends AbstractExpressFeeSetController {

	protected ExpressFeeSetView<ExpressFeeSetExtController> view;

	@Override
	protected View createView() {
		ExpressFeeSetView<ExpressFeeSetExtController> result = new ExpressFeeListUI<ExpressFeeSetExtController>(context);

		result.setController(this);

		// Kept so that refreshView can reach the view; a refreshView call before createView finds
		// it null.
		view = result;

		return (View) result;
	}

	@Override
	protected void refreshView() {
		view.setItems(getNavigator().getItems());
	}
}
