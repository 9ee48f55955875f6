/*
 * Base for FeeRule set views that holds the controller passed to setController; subclasses read
 * the protected field to forward user actions.
 */
package com.galravan.android.subsystem.feerule.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.feerule.set.FeeRuleSetController;
import com.galravan.android.subsystem.feerule.set.FeeRuleSetView;

import web.application.entity.FeeRule;

public abstract class AbstractFeeRuleSetView<C extends FeeRuleSetController> extends AbstractEntitySetView<FeeRule>
		implements FeeRuleSetView<C> {

	/**
	 * Null until setController is called, which can only happen after construction.
	 */
	protected C controller;

	public AbstractFeeRuleSetView(ActivityContext context) {
		super(context);
	}

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}

}
