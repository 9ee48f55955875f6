/*
 * A base class for commission set views that holds a typed controller. Subclasses use that
 * controller for navigation and edit requests, so setController has to be called before any of
 * those are used.
 */
package com.galravan.android.subsystem.commission.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.commission.set.CommissionSetController;
import com.galravan.android.subsystem.commission.set.CommissionSetView;

import web.application.entity.Commission;

public abstract class AbstractCommissionSetView<C extends CommissionSetController> extends AbstractEntitySetView<Commission> implements CommissionSetView<C> {

	protected C controller;

	public AbstractCommissionSetView(ActivityContext context) {
		super(context);
	}

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}

}
