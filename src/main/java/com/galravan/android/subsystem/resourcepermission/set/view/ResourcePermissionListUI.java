/*
 * Draws each resource permission as one row: a horizontal layout holding a small text label that
 * shows the item's toString.
 */
package com.galravan.android.subsystem.resourcepermission.set.view;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.resourcepermission.set.ResourcePermissionSetController;
import com.galravan.common.client.core.Item;

import web.application.entity.ResourcePermission;

public class ResourcePermissionListUI<C extends ResourcePermissionSetController>
	extends AbstractResourcePermissionListView<C> {

	public ResourcePermissionListUI(ActivityContext context) {
		super(context);
	}

	@Override
	protected android.view.View createItemView(android.view.View convertView, Item<ResourcePermission> item, ActivityContext context) {
		// convertView is ignored, so every row builds a new layout and label.
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// Margins are in pixels, 16 on each side.
		params.setMargins(16, 16, 16, 16);
		
		android.view.View label = createLabel(item);
		label.setLayoutParams(params);
		layout.addView(label);
		return layout;
	}
	
	protected android.view.View createLabel(Item<ResourcePermission> item) {
		TextView label = new TextView(context);
		label.setText(item.toString());
		// This is size 10 in scaled pixels, the unit that TextView.setTextSize(float) uses.
		label.setTextSize(10);
		return label;
	}

}
