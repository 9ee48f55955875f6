/*
 * Base Evaluation view that keeps the controller it is handed so subclasses can reach it.
 */
package com.galravan.android.subsystem.evaluation.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.evaluation.unit.EvaluationController;
import com.galravan.android.subsystem.evaluation.unit.EvaluationView;

import web.application.entity.Evaluation;

public abstract class AbstractEvaluationView<C extends EvaluationController>
		extends AbstractEntityView<Evaluation> implements EvaluationView<C> {

	public AbstractEvaluationView(ActivityContext context) {
		super(context);
	}

	/**
	 * The constructor does not set this, so it is null until setController is called.
	 */
	protected C controller;
	
	@Override
	public void setController(C controller) {
		this.controller = controller;
	}

}
