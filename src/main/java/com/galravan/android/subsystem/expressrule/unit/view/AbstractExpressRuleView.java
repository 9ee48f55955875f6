/*
 * Base view for ExpressRule entities: it passes the activity context to AbstractEntityView and
 * keeps the controller given through setController, which stays null until that call, for
 * subclasses to use.
 */
package com.galravan.android.subsystem.expressrule.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.expressrule.unit.ExpressRuleController;
import com.galravan.android.subsystem.expressrule.unit.ExpressRuleView;

import web.application.entity.ExpressRule;

public abstract class AbstractExpressRuleView<C extends ExpressRuleController> extends AbstractEntityView<ExpressRule> implements ExpressRuleView<C> {
	
	protected C controller;

	public AbstractExpressRuleView(ActivityContext context) {
		super(context);
	}

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}


}
