/*
 * Concrete FeeRule list controller that builds a FeeRuleListUI bound to itself and redraws it from
 * the navigator's current items.
 */
package com.galravan.android.subsystem.feerule.set;

import android.view.View;

import com.galravan.android.subsystem.feerule.set.view.FeeRuleListUI;

class FeeRuleSetExtController extends AbstractFeeRuleSetController {
	
	protected FeeRuleSetView<FeeRuleSetExtController> view;

	@Override
	protected View createView() {
		FeeRuleListUI<FeeRuleSetExtController> view = new FeeRuleListUI<FeeRuleSetExtController>(context);
		view.setController(this);
		this.view = view;
		return view;
	}

	@Override
	protected void refreshView() {
		// createView must have run first, because view is only assigned there.
		view.setItems(getNavigator().getItems());
	}
	
}
