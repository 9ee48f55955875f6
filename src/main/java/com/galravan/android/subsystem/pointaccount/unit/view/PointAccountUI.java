/*
 * Shows a single point account as plain text from its string form. The text view is built in the
 * constructor and is updated on each refresh.
 */
package com.galravan.android.subsystem.pointaccount.unit.view;

import android.view.View;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.pointaccount.unit.PointAccountController;

public class PointAccountUI<C extends PointAccountController> extends AbstractPointAccountView<C> {

	TextView contentView;

	public PointAccountUI(ActivityContext context) {
		super(context);
		View content = createContentView();
		init(content);
	}

	protected View createContentView() {
		contentView = new TextView(context);
		return contentView;
	}

	@Override
	protected void refresh() {
		// String.valueOf shows "null" when no entity is set and does not throw.
		contentView.setText(String.valueOf(getEntity()));
	}

}
