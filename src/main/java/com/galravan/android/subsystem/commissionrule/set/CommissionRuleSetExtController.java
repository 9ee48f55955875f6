/*
 * Concrete list controller whose view is a CommissionRuleListUI bound back to it.
 */
package com.galravan.android.subsystem.commissionrule.set;

import android.view.View;

import com.galravan.android.subsystem.commissionrule.set.view.CommissionRuleListUI;

class CommissionRuleSetExtController extends AbstractCommissionRuleSetController {

	protected CommissionRuleSetView<CommissionRuleSetExtController> view;
	
	@Override
	protected View createView() {
		CommissionRuleListUI<CommissionRuleSetExtController> view = new CommissionRuleListUI<>(context);
		view.setController(this);
		this.view = view;
		return view;
	}
	
	@Override
	protected void refreshView() {
		// Depends on createView having run first, since view is assigned only there.
		view.setItems(getNavigator().getItems());
	}
	
}
