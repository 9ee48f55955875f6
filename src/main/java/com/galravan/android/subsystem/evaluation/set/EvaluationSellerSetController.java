/*
 * Seller-side evaluation controller: it builds a seller list view, redraws it on refresh, and lets
 * the view pass a chosen evaluation to the result listener.
 */
package com.galravan.android.subsystem.evaluation.set;

import android.view.View;

import web.application.entity.Evaluation;

public class EvaluationSellerSetController extends AbstractEvaluationSetController {

	EvaluationSetSellerListView view;

	@Override
	protected View createView() {
		view = new EvaluationSetSellerListView(this);
		return view;
	}
	
	public void notifyResultCallback(Evaluation evaluation){
		notifyResultListener(evaluation);
	}

	@Override
	protected void refreshView() {
		view.redraw();
	}

}
