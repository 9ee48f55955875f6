/*
 * Renders each Cooky row as a horizontal layout holding one small text label. The label shows the
 * item's toString and has 16-pixel margins on every side.
 */
package com.galravan.android.subsystem.cooky.set.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.cooky.set.CookySetController;
import com.galravan.common.client.core.Item;

import web.application.entity.Cooky;

public class CookyListUI<C extends CookySetController> extends AbstractCookyListView<C> {

	public CookyListUI(ActivityContext context) {
		super(context);
	}

	@Override
	protected View createItemView(View convertView, Item<Cooky> item, ActivityContext context) {
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		params.setMargins(16, 16, 16, 16);
		View label = createLabel(item);
		label.setLayoutParams(params);
		layout.addView(label);
		return layout;
	}

	protected View createLabel(Item<Cooky> item) {
		TextView textView = new TextView(context);
		textView.setText(item.toString());
		// The single-argument setTextSize uses scaled-pixel units, so this size follows the user's
		// font scale, while the margins above are raw pixels.
		textView.setTextSize(10);
		return textView;
	}

}
