/*
 * Shows one role as plain text. The constructor makes a TextView the whole content, and refresh
 * writes the entity's string form into it.
 */
package com.galravan.android.subsystem.role.unit.view;

import android.view.View;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.role.unit.RoleController;

public class RoleUI<C extends RoleController> extends AbstractRoleView<C> {

	public RoleUI(ActivityContext context) {
		super(context);
		init(createContentView());
	}

	protected View createContentView() {
		contentView = new TextView(context);
		return contentView;
	}

	TextView contentView;

	@Override
	protected void refresh() {
		// String.valueOf shows "null" instead of throwing when no entity is set.
		contentView.setText(String.valueOf(getEntity()));
	}

}
