package com.galravan.android.subsystem.plan.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.plan.set.PlanSetController;
import com.galravan.android.subsystem.plan.set.PlanSetView;

import web.application.entity.Plan;

/**
 * Суперкласс для всех видов отображения набора планов. Отвечает за установку
 * ссылки на {@link PlanSetController контроллер} набора планов.
 */
public abstract class AbstractPlanSetView<C extends PlanSetController>
		extends AbstractEntitySetView<Plan> implements PlanSetView<C> {

	/**
	 * Null until setController is called.
	 */
	protected C controller;
	
	public AbstractPlanSetView(ActivityContext context) {
		super(context);
	}

	@Override
	public void setController(C controller) {
		// Replaces any controller set earlier.
		this.controller = controller;
	}
	
}
