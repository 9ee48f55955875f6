/*
 * Displays one plan as a single TextView. The constructor creates the view and passes it to init.
 * refresh writes String.valueOf of the current entity, so a null entity shows the text "null".
 */
package com.galravan.android.subsystem.plan.unit.view;

import android.view.View;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.plan.unit.PlanController;

/**
 * Класс, отображающий план в виде текста.
 */
public class PlanUI<C extends PlanController> extends AbstractPlanView<C> {

	TextView contentView;

	public PlanUI(ActivityContext context) {
		super(context);

		View contentView = createContentView();
		init(contentView);
	}

	protected View createContentView() {
		return (contentView = new TextView(context));
	}

	@Override
	protected void refresh() {
		contentView.setText(String.valueOf(getEntity()));
	}

}
