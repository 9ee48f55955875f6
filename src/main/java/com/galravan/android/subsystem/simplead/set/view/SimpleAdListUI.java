/*
 * Concrete list view that draws each SimpleAd item as one horizontal row holding a small text
 * label. The label shows the item's string form.
 */
package com.galravan.android.subsystem.simplead.set.view;

import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.simplead.set.SimpleAdSetController;
import com.galravan.common.client.core.Item;

import web.application.entity.SimpleAd;

@SuppressWarnings("unchecked")
public class SimpleAdListUI<C extends SimpleAdSetController>
		extends AbstractSimpleAdListView<C> {

	public SimpleAdListUI(ActivityContext context) {
		super(context);
	}

	protected View createItemView(View convertView,
			Item<SimpleAd> item, ActivityContext context) {

		// convertView is ignored, so each call builds a new row.
		LinearLayout linear = new LinearLayout(context);
		linear.setOrientation(LinearLayout.HORIZONTAL);

		LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// LayoutParams.setMargins takes pixels, so the gap is 16 pixels on every side whatever the
		// screen density.
		llp.setMargins(16, 16, 16, 16);

		View label = createLabel(item);
		label.setLayoutParams(llp);

		linear.addView(label);

		return linear;

	}

	protected View createLabel(Item<SimpleAd> item) {
		TextView label = new TextView(context);
		label.setText(item.toString());
		// TextView.setTextSize with one argument reads the value as scaled pixels.
		label.setTextSize(10);
		return label;
	}

}
