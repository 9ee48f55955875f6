/*
 * Builds each list row as a horizontal LinearLayout that wraps a single small TextView showing the
 * item's toString() text. The padding comes from margins on the label.
 */
package com.galravan.android.subsystem.pointaccount.set.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.pointaccount.set.PointAccountSetController;
import com.galravan.common.client.core.Item;

import web.application.entity.PointAccount;

public class PointAccountListUI<C extends PointAccountSetController> extends AbstractPointAccountListView<C> {

	public PointAccountListUI(ActivityContext context) {
		super(context);
	}

	@Override
	protected View createItemView(View convertView, Item<PointAccount> item, ActivityContext context) {
		LinearLayout linearLayout = new LinearLayout(context);
		linearLayout.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// The margins are in raw pixels, 16 on every side, so the spacing looks different on
		// screens of different density.
		params.setMargins(16, 16, 16, 16);
		View view = createLabel(item);
		view.setLayoutParams(params);
		linearLayout.addView(view);
		return linearLayout;
	}

	protected View createLabel(Item<PointAccount> item) {
		TextView textView = new TextView(context);
		// The row text depends entirely on how Item implements toString().
		textView.setText(item.toString());
		textView.setTextSize(10f);
		return textView;
	}

}
