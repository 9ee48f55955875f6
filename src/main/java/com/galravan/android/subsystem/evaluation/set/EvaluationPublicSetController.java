/*
 * Controller for the public evaluation list. It forces the command's who to 0 before building its
 * navigator and its view, uses a navigator that filters by the company in the command's entity
 * extra, and redraws the view on refresh.
 */
package com.galravan.android.subsystem.evaluation.set;

import android.view.View;

class EvaluationPublicSetController extends AbstractEvaluationSetController {

	EvaluationSetPublicListView view;

	@Override
	protected EvaluationNavigator newNavigator() {
		// Setting who first matters because the navigator sends getCommand().getWho() with its
		// queries, and getNavigator hands it this command right after.
		this.getCommand().setWho(0);
		return new EvaluationSetPublicSetExtNavigator();
	}

	@Override
	protected View createView() {
		this.getCommand().setWho(0);
		view = new EvaluationSetPublicListView(this);
		return view;
	}

	@Override
	protected void refreshView() {
		view.redraw();
	}

	@Override
	protected boolean isPublic() {
		return super.isPublic();
	}
}
