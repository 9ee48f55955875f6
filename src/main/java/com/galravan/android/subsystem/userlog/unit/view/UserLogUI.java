/*
 * Shows one user log as plain text, its string form, in a single TextView built at construction.
 */
package com.galravan.android.subsystem.userlog.unit.view;

import android.view.View;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.userlog.unit.UserLogController;

public class UserLogUI<C extends UserLogController> 
	extends AbstractUserLogView<C> {
	
	TextView contentView;

	public UserLogUI(ActivityContext context) {
		super(context);
		init(createContentView());
	}

	protected View createContentView() {
		contentView = new TextView(context);
		return contentView;
	}
	
	@Override
	protected void refresh() {
		// String.valueOf shows "null" when no entity is set instead of throwing.
		contentView.setText(String.valueOf(getEntity()));
	}

}
