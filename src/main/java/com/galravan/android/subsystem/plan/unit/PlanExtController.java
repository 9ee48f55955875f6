/*
 * Concrete plan controller that creates a PlanUI bound to itself. createView must run before
 * refreshView, which pushes the current entity into that view.
 */
package com.galravan.android.subsystem.plan.unit;

import android.view.View;

import com.galravan.android.subsystem.plan.unit.view.PlanUI;

class PlanExtController extends AbstractPlanController {

	protected PlanView<PlanExtController> view;
	
	@Override
	protected View createView() {
		view = new PlanUI<PlanExtController>(context);
		view.setController(this);
		return (View) view;
	}
	
	@Override
	protected void refreshView() {
		view.setEntity(getEntity());
	}

}
