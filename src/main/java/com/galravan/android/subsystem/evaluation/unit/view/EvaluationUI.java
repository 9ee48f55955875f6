/*
 * Minimal evaluation view that shows the entity's string form in one TextView.
 */
package com.galravan.android.subsystem.evaluation.unit.view;

import android.view.View;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;

public class EvaluationUI extends AbstractEvaluationView {

	TextView contentView;
	
	public EvaluationUI(ActivityContext context) {
		super(context);
		init(createContentView());
	}

	protected View createContentView() {
		return contentView = new TextView(context);
	}

	@Override
	protected void refresh() {
		// The cast selects String.valueOf(Object), so a null entity shows as "null".
		contentView.setText(String.valueOf((Object) getEntity()));
	}

}
