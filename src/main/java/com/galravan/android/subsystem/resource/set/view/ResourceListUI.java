/*
 * A concrete resource list that renders each row as a horizontal layout holding one small text
 * label showing the item's string form. The paging, caching and click handling come from the list
 * base, and this class only supplies the row view.
 */
package com.galravan.android.subsystem.resource.set.view;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.resource.set.ResourceSetController;
import com.galravan.common.client.core.Item;

import web.application.entity.Resource;

public class ResourceListUI<C extends ResourceSetController> extends AbstractResourceListView<C> {

	public ResourceListUI(ActivityContext context) {
		super(context);
	}

	@Override
	protected android.view.View createItemView(android.view.View convertView, Item<Resource> item,
			ActivityContext context) {
		// A new row layout is built on every call, and convertView is not reused.
		LinearLayout itemView = new LinearLayout(context);
		itemView.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams opt = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// setMargins takes raw pixel values, so the 16 on each side does not scale with screen
		// density.
		opt.setMargins(16, 16, 16, 16);
		android.view.View firstTextView = createLabel(item);
		firstTextView.setLayoutParams(opt);
		itemView.addView(firstTextView);
		return itemView;
	}
	
	protected android.view.View createLabel(Item<Resource> item) {
		TextView firstTextView = new TextView(context);
		firstTextView.setText(item.toString());
		// The single-argument setTextSize reads its value in scaled pixels (sp).
		firstTextView.setTextSize(10);
		return firstTextView;
	}

}
