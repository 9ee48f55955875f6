/*
 * Concrete set controller that builds a one-line-per-item list view and pushes the navigator's
 * items into it on every refresh.
 */
package com.galravan.android.subsystem.diningtype.set;

import android.view.View;

import com.galravan.android.subsystem.diningtype.set.view.DiningTypeListUI;

class DiningTypeSetExtController extends AbstractDiningTypeSetController {

	protected DiningTypeSetView<DiningTypeSetExtController> view;

	@Override
	protected View createView() {
		DiningTypeListUI<DiningTypeSetExtController> mView = new DiningTypeListUI<DiningTypeSetExtController>(context);
		mView.setController(this);
		view = mView;
		return mView;
	}

	@Override
	protected void refreshView() {
		// view is assigned only in createView, so this relies on createView having run first.
		view.setItems(getNavigator().getItems());
	}
}
