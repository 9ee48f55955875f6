/*
 * Controller whose view embeds the product recorder and evaluation pages; load and refreshView do
 * nothing, so it never queries its own navigator.
 */
package com.galravan.android.subsystem.evaluation.set;

import android.view.View;

public class EvaluationCommonSetController extends AbstractEvaluationSetController {

	EvaluationSetExtCommonView view;

	@Override
	protected void load() {
	}

	@Override
	protected View createView() {
		view = new EvaluationSetExtCommonView(this);
		return view;
	}

	@Override
	protected void refreshView() {
	}

}
