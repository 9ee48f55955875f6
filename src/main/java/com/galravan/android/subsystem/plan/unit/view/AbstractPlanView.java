/*
 * Base for single-plan views. It keeps the controller given by setController in a protected field
 * that subclasses can use. How the plan is drawn is left to the AbstractEntityView side and its
 * subclasses.
 */
package com.galravan.android.subsystem.plan.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.plan.unit.PlanController;
import com.galravan.android.subsystem.plan.unit.PlanView;

import web.application.entity.Plan;

/**
 * Суперкласс для всех видов отображения плана.
 */
public abstract class AbstractPlanView<C extends PlanController>
		extends AbstractEntityView<Plan> implements PlanView<C> {

	protected C controller;
	
	public AbstractPlanView(ActivityContext context) {
		super(context);
	}

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}

}
