/*
 * Shows a commission rule as one TextView holding the entity's string form. The constructor builds
 * that view and passes it to init, and refresh rewrites its text.
 */
package com.galravan.android.subsystem.commissionrule.unit.view;

import android.view.View;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.commissionrule.unit.CommissionRuleController;

/**
 * Экранная форма системы.
 */
public class CommissionRuleUI<C extends CommissionRuleController> extends AbstractCommissionRuleView<C> {

	TextView contentView;

	public CommissionRuleUI(ActivityContext context) {
		super(context);
		init(createContentView());
	}

	protected View createContentView() {
		contentView = new TextView(context);
		return contentView;
	}

	@Override
	protected void refresh() {
		// String.valueOf shows "null" when no entity is set.
		contentView.setText(String.valueOf(getEntity()));
	}

}
