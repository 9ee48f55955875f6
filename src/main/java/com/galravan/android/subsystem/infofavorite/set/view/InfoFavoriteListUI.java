/*
 * Renders each favorite as one row. The row is a horizontal layout holding a single small text
 * label filled from the item's string form. A new row is built for every position, and convertView
 * is not reused.
 */
package com.galravan.android.subsystem.infofavorite.set.view;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.infofavorite.set.InfoFavoriteSetController;
import com.galravan.common.client.core.Item;

import web.application.entity.InfoFavorite;

public class InfoFavoriteListUI<C extends InfoFavoriteSetController> extends AbstractInfoFavoriteListView<C> {
	public InfoFavoriteListUI(ActivityContext context) {
		super(context);
	}

	protected android.view.View createItemView(android.view.View convertView, Item<InfoFavorite> item, ActivityContext context) {
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		// Margins are given in pixels, so the spacing on screen varies with screen density.
		layoutParams.setMargins(16, 16, 16, 16);
		android.view.View label = createLabel(item);
		label.setLayoutParams(layoutParams);
		layout.addView(label);
		return layout;
	}

	protected android.view.View createLabel(Item<InfoFavorite> item) {
		TextView label = new TextView(context);
		label.setText(item.toString());
		// The single-argument setTextSize takes scaled pixels (sp).
		label.setTextSize(10);
		return label;
	}
}
