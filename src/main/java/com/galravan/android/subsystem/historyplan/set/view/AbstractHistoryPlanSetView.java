/*
 * Adds a typed controller reference to the generic HistoryPlan set view, which subclasses use for
 * paging and item edits.
 */
package com.galravan.android.subsystem.historyplan.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.historyplan.set.HistoryPlanSetController;
import com.galravan.android.subsystem.historyplan.set.HistoryPlanSetView;

import web.application.entity.HistoryPlan;

public abstract class AbstractHistoryPlanSetView<C extends HistoryPlanSetController> extends AbstractEntitySetView<HistoryPlan> implements HistoryPlanSetView<C> {
	
	/**
	 * This is null until setController runs, and the paging and click code in subclasses reads it.
	 */
	protected C controller;

	public AbstractHistoryPlanSetView(ActivityContext context) {
		super(context);
	}

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}
}
