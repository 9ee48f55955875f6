/*
 * Holds the typed controller for evaluation set views. setController stores it for subclasses to
 * use for navigation and editing, and the constructor only passes the activity context to the base
 * view.
 */
package com.galravan.android.subsystem.evaluation.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.evaluation.set.EvaluationSetController;
import com.galravan.android.subsystem.evaluation.set.EvaluationSetView;

import web.application.entity.Evaluation;

public abstract class AbstractEvaluationSetView<C extends EvaluationSetController> extends AbstractEntitySetView<Evaluation> implements
		EvaluationSetView<C> {

	protected C controller;

	public AbstractEvaluationSetView(ActivityContext context) {
		super(context);
	}

	public void setController(C controller) {
		this.controller = controller;
	}

}
