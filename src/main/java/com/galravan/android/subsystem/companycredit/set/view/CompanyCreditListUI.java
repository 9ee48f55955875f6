/*
 * Concrete company-credit list in which each row is a horizontal layout holding one small text
 * label showing the item's string form; paging, caching and click handling come from
 * AbstractCompanyCreditListView.
 */
package com.galravan.android.subsystem.companycredit.set.view;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.companycredit.set.CompanyCreditSetController;
import com.galravan.common.client.core.Item;

import web.application.entity.CompanyCredit;

public class CompanyCreditListUI<C extends CompanyCreditSetController> extends
				AbstractCompanyCreditListView<C> {

	public CompanyCreditListUI(ActivityContext context) {
		super(context);
	}

	@Override
	protected android.view.View createItemView(android.view.View convertView, Item<CompanyCredit> item, ActivityContext context) {
		// A new layout is built on every call and convertView is not reused.
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// setMargins takes pixels, so the label gets 16 px on each of its four sides.
		int m = 16;
		params.setMargins(m, m, m, m);
		android.view.View label = createLabel(item);
		label.setLayoutParams(params);
		layout.addView(label);
		return layout;
	}
	
	protected android.view.View createLabel(Item<CompanyCredit> item) {
		TextView textView = new TextView(context);
		textView.setText(item.toString());
		// With a single argument, the size is taken in scaled pixels (sp).
		textView.setTextSize(10);
		return textView;
	}
	
}
