/*
 * Concrete Cooky set controller that builds a CookyListUI bound to itself and redraws it with the
 * navigator's items.
 */
package com.galravan.android.subsystem.cooky.set;

import android.view.View;

import com.galravan.android.subsystem.cooky.set.view.CookyListUI;

class CookySetExtController extends AbstractCookySetController {

	protected CookySetView<CookySetExtController> view;

	@Override
	protected View createView() {
		CookyListUI<CookySetExtController> mView = new CookyListUI<CookySetExtController>(context);
		mView.setController(this);
		view = mView;
		return mView;
	}

	@Override
	protected void refreshView() {
		// view is assigned only in createView, so calling refreshView before createView throws a
		// NullPointerException.
		view.setItems(getNavigator().getItems());
	}

}
