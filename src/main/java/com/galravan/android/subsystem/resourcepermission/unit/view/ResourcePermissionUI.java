/*
 * Minimal view that shows the entity's string form in a single text view.
 */
package com.galravan.android.subsystem.resourcepermission.unit.view;

import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.resourcepermission.unit.ResourcePermissionController;

public class ResourcePermissionUI<C extends ResourcePermissionController>
		extends AbstractResourcePermissionView<C> {

	public ResourcePermissionUI(ActivityContext context) {
		super(context);
		// The text view is built during construction, before any refresh writes to it.
		init(createContentView());
	}

	TextView contentView;

	@Override
	protected void refresh() {
		// String.valueOf shows a null entity as the text "null" instead of throwing.
		contentView.setText(String.valueOf(getEntity()));
	}
	
	protected android.view.View createContentView() {
		contentView = new TextView(context);
		return contentView;
	}

}
