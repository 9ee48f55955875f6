/*
 * Renders each point as a plain text row showing the item's toString() in a small label.
 */
package com.galravan.android.subsystem.point.set.view;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.point.set.PointSetController;
import com.galravan.common.client.core.Item;

import web.application.entity.Point;

class PointListUI<C extends PointSetController> extends AbstractPointListView<C> {

	public PointListUI(ActivityContext context) {
		super(context);
	}

	@Override
	protected android.view.View createItemView(android.view.View convertView, Item<Point> item, ActivityContext context) {

		// A new row is built on every call; convertView is ignored, so rows are never reused.
		LinearLayout l = new LinearLayout(context);

		l.setOrientation(LinearLayout.HORIZONTAL);

		LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

		// Margins are 16 pixels on each side; the text size set below is in scaled pixels.
		p.setMargins(16, 16, 16, 16);

		android.view.View v = createLabel(item);

		v.setLayoutParams(p);

		l.addView(v);

		return l;

	}

	protected android.view.View createLabel(Item<Point> item) {

		TextView t = new TextView(context);

		t.setText(item.toString());

		t.setTextSize(10);

		return t;

	}

}
