/*
 * Concrete identity list that draws each row as a horizontal layout holding one small text label
 * with the item's string form. Paging, caching and click handling come from the parent list view.
 */
package com.galravan.android.subsystem.identity.set.view;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.identity.set.IdentitySetController;
import com.galravan.common.client.core.Item;

import web.application.entity.Identity;

public class IdentityListUI<C extends IdentitySetController> extends
		AbstractIdentityListView<C> {

	public IdentityListUI(ActivityContext context) {
		super(context);
	}

	@Override
	protected android.view.View createItemView(android.view.View convertView, Item<Identity> item,
			ActivityContext context) {
		// A new layout is built on every call and convertView is not used, so rows are not
		// recycled.
		LinearLayout linearLayout = new LinearLayout(context);
		linearLayout.setOrientation(LinearLayout.HORIZONTAL);

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// LayoutParams margins are raw pixel values, so the spacing changes with screen density.
		params.setMargins(16, 16, 16, 16);

		android.view.View label = createLabel(item);
		label.setLayoutParams(params);

		linearLayout.addView(label);
		return linearLayout;
	}

	protected android.view.View createLabel(Item<Identity> item) {
		TextView textView = new TextView(context);
		textView.setText(item.toString());
		textView.setTextSize(10f);
		return textView;
	}

}
