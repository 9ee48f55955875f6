/*
 * Minimal employee view whose content is a single TextView showing the entity's string form,
 * rewritten on each refresh.
 */
package com.galravan.android.subsystem.employee.unit.view;

import android.view.View;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.employee.unit.EmployeeController;

public class EmployeeUI<C extends EmployeeController> extends AbstractEmployeeView<C> {

	TextView contentView;

	public EmployeeUI(ActivityContext context) {
		super(context);
		// createContentView assigns contentView before init receives it.
		init(createContentView());
	}

	protected View createContentView() {
		contentView = new TextView(context);
		return contentView;
	}

	@Override
	protected void refresh() {
		// String.valueOf shows the text "null" when no entity is set.
		contentView.setText(String.valueOf(getEntity()));
	}

}
