/*
 * Shows one commission as plain text in a single TextView. Each refresh sets the text to the
 * current entity's string form.
 */
package com.galravan.android.subsystem.commission.unit.view;

import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.commission.unit.CommissionController;

public class CommissionUI<C extends CommissionController> extends AbstractCommissionView<C> {

	TextView contentView;

	public CommissionUI(ActivityContext context) {
		super(context);
		init(createContentView());
	}

	protected android.view.View createContentView() {
		contentView = new TextView(context);
		return contentView;
	}

	@Override
	protected void refresh() {
		// String.valueOf shows "null" when there is no entity, so refresh works before any entity
		// has been set.
		contentView.setText(String.valueOf(getEntity()));
	}

}
