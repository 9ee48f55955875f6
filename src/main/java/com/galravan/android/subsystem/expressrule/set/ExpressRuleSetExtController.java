/*
 * Concrete list controller: createView builds an ExpressRuleListUI bound to this controller and
 * keeps it, and refreshView pushes the navigator's current items into that view.
 */
package com.galravan.android.subsystem.expressrule.set;

import android.view.View;

import com.galravan.android.subsystem.expressrule.set.view.ExpressRuleListUI;

/**
 * Расширенный контроллер множества объектов {@link web.application.entity.ExpressRule}.
 * 
 * 
 */
class ExpressRuleSetExtController extends AbstractExpressRuleSetController {

	/**
	 * Set only by createView; refreshView needs createView to have run first or it fails on null.
	 */
	protected ExpressRuleSetView<ExpressRuleSetExtController> view;

	@Override
	protected View createView() {
		ExpressRuleListUI<ExpressRuleSetExtController> v = new ExpressRuleListUI<ExpressRuleSetExtController>(context);
		v.setController(this);
		view = v;
		return v;
	}

	@Override
	protected void refreshView() {
		// Replaces the view's items with the navigator's full item list on each call.
		view.setItems(getNavigator().getItems());
	}

}
