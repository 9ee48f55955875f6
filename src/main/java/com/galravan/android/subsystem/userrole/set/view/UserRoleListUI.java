/*
 * Concrete user-role list in which each row is a horizontal LinearLayout holding one small
 * TextView with the item's string form, inset by 16 on every side.
 */
package com.galravan.android.subsystem.userrole.set.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.userrole.set.UserRoleSetController;
import com.galravan.common.client.core.Item;

import web.application.entity.UserRole;

public class UserRoleListUI<C extends UserRoleSetController> extends
		AbstractUserRoleListView<C> {
	
	public UserRoleListUI(ActivityContext context) {
		super(context);
	}

	/**
	 * convertView is not used; each call builds a new layout and label.
	 */
	protected View createItemView(View convertView, Item<UserRole> item,
			ActivityContext ctx) {
		LinearLayout layout = new LinearLayout(ctx);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// LinearLayout.LayoutParams takes margins in pixels.
		layoutParams.setMargins(16, 16, 16, 16);
		layout.addView(createLabel(item), layoutParams);
		
		return layout;
	}
	
	protected View createLabel(Item<UserRole> item) {
		TextView view = new TextView(context);
		view.setText(item.toString());
		// setTextSize with a single argument uses scaled pixels.
		view.setTextSize(10);
		return view;
	}

}
