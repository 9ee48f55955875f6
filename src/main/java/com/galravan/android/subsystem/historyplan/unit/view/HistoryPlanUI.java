/*
 * Shows one HistoryPlan as plain text: the constructor builds a TextView, and refresh writes the
 * entity's string form into it.
 */
package com.galravan.android.subsystem.historyplan.unit.view;

import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.historyplan.unit.HistoryPlanController;

public class HistoryPlanUI<C extends HistoryPlanController> extends AbstractHistoryPlanView<C> {

	TextView contentView;

	public HistoryPlanUI(ActivityContext context) {
		super(context);
		init(createContentView());
	}

	protected android.view.View createContentView() {
		contentView = new TextView(context);
		return contentView;
	}

	@Override
	protected void refresh() {
		// String.valueOf shows "null" when no entity is set, instead of throwing.
		contentView.setText(String.valueOf(getEntity()));
	}

}
