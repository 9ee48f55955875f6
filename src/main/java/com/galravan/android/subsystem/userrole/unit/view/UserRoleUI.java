/*
 * Shows a user role as plain text: the constructor builds one TextView and passes it to init, and
 * refresh writes the entity's string form into it.
 */
package com.galravan.android.subsystem.userrole.unit.view;

import android.view.View;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.userrole.unit.UserRoleController;

public class UserRoleUI<C extends UserRoleController> extends AbstractUserRoleView<C> {
	
	TextView contentView;
	
	public UserRoleUI(ActivityContext context) {
		super(context);
		View view = createContentView();
		init(view);
	}

	protected View createContentView() {
		contentView = new TextView(context);
		return contentView;
	}

	@Override
	protected void refresh() {
		// String.valueOf shows the text null when no entity is set.
		contentView.setText(String.valueOf(getEntity()));
	}
	
}
