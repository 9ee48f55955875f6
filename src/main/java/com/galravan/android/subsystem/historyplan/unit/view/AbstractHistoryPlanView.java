/*
 * Adds a typed controller reference, set through setController, to the generic single-entity view
 * for HistoryPlan.
 */
package com.galravan.android.subsystem.historyplan.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.historyplan.unit.HistoryPlanController;
import com.galravan.android.subsystem.historyplan.unit.HistoryPlanView;

import web.application.entity.HistoryPlan;

public abstract class AbstractHistoryPlanView<C extends HistoryPlanController> extends AbstractEntityView<HistoryPlan> implements HistoryPlanView<C> {

	protected C controller;

	public AbstractHistoryPlanView(ActivityContext context) {
		super(context);
	}

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}
}
