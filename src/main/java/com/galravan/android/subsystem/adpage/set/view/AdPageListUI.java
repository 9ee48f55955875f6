/*
 * Draws each ad page row as a horizontal LinearLayout holding one small TextView with the item's
 * toString() text. convertView is ignored, so a new row is built on every bind.
 */
package com.galravan.android.subsystem.adpage.set.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.adpage.set.AdPageSetController;
import com.galravan.common.client.core.Item;

import web.application.entity.AdPage;

public class AdPageListUI<C extends AdPageSetController> extends AbstractAdPageListView<C> {

	public AdPageListUI(ActivityContext context) {
		super(context);
	}

	@Override
	protected View createItemView(View convertView,
			Item<AdPage> item, ActivityContext context) {
		LinearLayout group = new LinearLayout(context);
		group.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT , LayoutParams.WRAP_CONTENT);
		// Margins are in pixels, 16 on each side of the label.
		params.setMargins(16, 16, 16, 16);
		
		View view = createLabel(item);
		view.setLayoutParams(params);
		group.addView(view);
		
		return group;
	}

	protected View createLabel(Item<AdPage> item) {
		TextView label = new TextView(context);
		label.setText(item.toString());
		// The size is in scaled pixels, the unit used by setTextSize(float).
		label.setTextSize(10);
		return label;
	}

}
