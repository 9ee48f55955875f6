/*
 * Concrete set controller that builds a HistoryAdListUI bound to itself and redraws that view with
 * the navigator's current items.
 */
package com.galravan.android.subsystem.historyad.set;

import android.view.View;

import com.galravan.android.subsystem.historyad.set.view.HistoryAdListUI;

class HistoryAdSetExtController extends AbstractHistoryAdSetController{

	protected com.galravan.android.subsystem.historyad.set.HistoryAdSetView<HistoryAdSetExtController> view;

	@Override
	protected View createView() {
		view = new HistoryAdListUI<HistoryAdSetExtController>(context);
		((HistoryAdListUI<HistoryAdSetExtController>) view).setController(this);
		return (View) view;
	}
	
	@Override
	protected void refreshView() {
		// This needs createView to have run first, because view is only assigned there.
		view.setItems(getNavigator().getItems());
	}

	

}
