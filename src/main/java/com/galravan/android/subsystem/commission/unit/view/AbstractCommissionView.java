/*
 * A base class for single-commission views that holds a typed controller. CommissionExtController
 * sets the controller right after it builds the view, so subclasses can use the controller field
 * after construction.
 */
package com.galravan.android.subsystem.commission.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.commission.unit.CommissionController;
import com.galravan.android.subsystem.commission.unit.CommissionView;

import web.application.entity.Commission;

public abstract class AbstractCommissionView<C extends CommissionController> extends AbstractEntityView<Commission> implements CommissionView<C> {

	protected C controller;

	public AbstractCommissionView(ActivityContext context) {
		super(context);
	}

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}
}
