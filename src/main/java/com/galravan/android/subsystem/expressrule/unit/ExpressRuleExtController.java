/*
 * Concrete ExpressRule controller: createView builds an ExpressRuleUI, links it back to this
 * controller and keeps it in view, which refreshView dereferences, so createView must run first.
 */
package com.galravan.android.subsystem.expressrule.unit;

import android.view.View;

import com.galravan.android.subsystem.expressrule.unit.view.ExpressRuleUI;

class ExpressRuleExtController extends AbstractExpressRuleController {
	
	protected ExpressRuleView<ExpressRuleExtController> view;

	@Override
	protected View createView() {	
		ExpressRuleUI<ExpressRuleExtController> mView = new ExpressRuleUI<ExpressRuleExtController>(context);
		mView.setController(this);
		view = mView;
		return mView;
	}

	@Override
	protected void refreshView() {
		view.setEntity(getEntity());
	}

}
