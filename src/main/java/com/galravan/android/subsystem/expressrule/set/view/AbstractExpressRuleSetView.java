/*
 * Base for ExpressRule set views: it holds the controller passed to setController so that
 * subclasses can reach its navigator and its edit action.
 */
package com.galravan.android.subsystem.expressrule.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.expressrule.set.ExpressRuleSetController;
import com.galravan.android.subsystem.expressrule.set.ExpressRuleSetView;

import web.application.entity.ExpressRule;

public abstract class AbstractExpressRuleSetView<C extends ExpressRuleSetController> extends AbstractEntitySetView<ExpressRule>
		implements ExpressRuleSetView<C> {

	/**
	 * Null until setController is called; list paging and item clicks use it.
	 */
	protected C controller;

	public AbstractExpressRuleSetView(ActivityContext context) {
		super(context);
	}

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}

}
