/*
 * Base for credit set views that keeps the controller handed to setController. Subclasses read it
 * to reach the navigator and to open items, so it must be set before those events arrive.
 */
package com.galravan.android.subsystem.credit.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.credit.set.CreditSetController;
import com.galravan.android.subsystem.credit.set.CreditSetView;

import web.application.entity.Credit;

/**
 * 
 * 抽象的积分集合实体浏览器界面
 * 
 */
public abstract class AbstractCreditSetView<C extends CreditSetController> extends AbstractEntitySetView<Credit> implements
		CreditSetView<C> {

	protected C controller;

	public AbstractCreditSetView(ActivityContext context) {
		super(context);
	}

	public void setController(C controller) {
		this.controller = controller;
	}

}
