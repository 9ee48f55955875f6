/*
 * Concrete controller that builds a CommissionRuleUI, sets itself as that view's controller, and
 * redraws by pushing the current entity into it.
 */
package com.galravan.android.subsystem.commissionrule.unit;

import android.view.View;

import com.galravan.android.subsystem.commissionrule.unit.view.CommissionRuleUI;

class CommissionRuleExtController extends AbstractCommissionRuleController {

	protected CommissionRuleView<CommissionRuleExtController> view;

	@Override
	protected View createView() {
		CommissionRuleUI<CommissionRuleExtController> view = new CommissionRuleUI<CommissionRuleExtController>(context);
		view.setController(this);
		this.view = view;
		return view;
	}

	@Override
	protected void refreshView() {
		// The view field is set only in createView, which must run before this method.
		view.setEntity(getEntity());
	}

}
