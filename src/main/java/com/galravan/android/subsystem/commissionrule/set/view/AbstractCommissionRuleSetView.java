/*
 * Base for commission rule set views. It ties the generic entity set view to CommissionRule and
 * keeps the controller of type C, which subclasses use for paging and editing.
 */
package com.galravan.android.subsystem.commissionrule.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.commissionrule.set.CommissionRuleSetController;
import com.galravan.android.subsystem.commissionrule.set.CommissionRuleSetView;

import web.application.entity.CommissionRule;

public abstract class AbstractCommissionRuleSetView<C extends CommissionRuleSetController> extends AbstractEntitySetView<CommissionRule> implements CommissionRuleSetView<C> {

	/**
	 * Null until setController is called.
	 */
	protected C controller;

	public AbstractCommissionRuleSetView(ActivityContext context) {
		super(context);
	}

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}

}
