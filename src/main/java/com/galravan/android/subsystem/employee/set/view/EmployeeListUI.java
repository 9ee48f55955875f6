/*
 * Concrete employee list: each row is a horizontal LinearLayout that holds one small TextView
 * showing the item's toString text.
 */
package com.galravan.android.subsystem.employee.set.view;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.employee.set.EmployeeSetController;
import com.galravan.common.client.core.Item;

import web.application.entity.Employee;

public class EmployeeListUI<C extends EmployeeSetController> extends AbstractEmployeeListView<C> {

	public EmployeeListUI(ActivityContext context) {
		super(context);
	}

	@Override
	protected android.view.View createItemView(android.view.View convertView, Item<Employee> item,
			ActivityContext context) {
		// convertView is not reused, so each call builds a new row.
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// setMargins takes pixels, so the margin is 16 px on every side.
		params.setMargins(16, 16, 16, 16);
		android.view.View label = createLabel(item);
		label.setLayoutParams(params);
		layout.addView(label);
		return layout;
	}

	protected android.view.View createLabel(Item<Employee> item) {
		TextView textView = new TextView(context);
		textView.setText(item.toString());
		// This float overload of setTextSize uses scaled pixels (sp).
		textView.setTextSize(10);
		return textView;
	}

}
