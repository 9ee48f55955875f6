/*
 * Concrete account list that draws each row as a horizontal layout holding one small text label
 * showing the item's toString text.
 */
package com.galravan.android.subsystem.account.set.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.account.set.AccountSetExtController;
import com.galravan.common.client.core.Item;

import web.application.entity.Account;

public class AccountListUI<C extends AccountSetExtController> extends AbstractAccountListView<C>{

	public AccountListUI(ActivityContext context) {
		super(context);
	}
	
	@Override
	protected View createItemView(View convertView, Item<Account> item,
			ActivityContext context) {
		// convertView is not reused, so a new layout and label are built each time a row is drawn.
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// Margins are in pixels, 16 on every side of the label.
		layoutParams.setMargins(16, 16, 16, 16);
		View label = createLabel(item);
		label.setLayoutParams(layoutParams);
		layout.addView(label);
		return layout;
	}
	
	protected View createLabel(Item<Account> item) {
		TextView textView = new TextView(context);
		textView.setText(item.toString());
		textView.setTextSize(10);
		return textView;
	}
	
 
}
