/*
 * Controller whose view is a HistoryAdUI bound back to it; refreshView pushes the current entity
 * into that view.
 */
package com.galravan.android.subsystem.historyad.unit;

import android.view.View;

import com.galravan.android.subsystem.historyad.unit.view.HistoryAdUI;

class HistoryAdExtController extends AbstractHistoryAdController {

	protected View createView() {
		HistoryAdUI<HistoryAdExtController> view = new HistoryAdUI<
				HistoryAdExtController>(context);
		view.setController(this);
		// refreshView reads this field, so createView must have run before any refresh.
		this.view = view;
		return view;
	}

	protected HistoryAdView<HistoryAdExtController> view;

	protected void refreshView() {
		view.setEntity(getEntity());
	}

}
