/*
 * Concrete role list in which every row is a horizontal panel holding one small text label with
 * the item's toString.
 */
package com.galravan.android.subsystem.role.set.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.role.set.RoleSetController;
import com.galravan.common.client.core.Item;

import web.application.entity.Role;

public class RoleListUI<C extends RoleSetController> extends AbstractRoleListView<C> {

	public RoleListUI(ActivityContext context) {
		super(context);
	}

	/**
	 * A new panel is built on every call, whatever view is passed in.
	 */
	@Override
	protected View createItemView(View item, Item<Role> i, ActivityContext ctx) {

		LinearLayout panel = new LinearLayout(ctx);
		panel.setOrientation(LinearLayout.HORIZONTAL);
		{
			LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			// setMargins takes pixels, so the gap is 16 px on each side at any screen density.
			layout.setMargins(16, 16, 16, 16);
			View label = createLabel(i);
			label.setLayoutParams(layout);
			panel.addView(label);
		}

		return panel;

	}

	protected View createLabel(Item<Role> i) {
		// Uses the view's own context field rather than the ctx given to createItemView.
		TextView view = new TextView(context);
		view.setText(i.toString());
		// The single-argument setTextSize uses scaled pixels (sp).
		view.setTextSize(10);
		return view;
	}

}
