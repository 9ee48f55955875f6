/*
 * Shows the entity as plain text in a single TextView. createContentView is evaluated as init's
 * argument, so contentView is already set should init lead to refresh. refresh writes
 * String.valueOf of the entity, giving "null" when none is loaded.
 */
package com.galravan.android.subsystem.expressrule.unit.view;

import android.view.View;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.expressrule.unit.ExpressRuleController;

/**
 * ExpressRule默认界面实现。返回ExpressRule对象的toString()。
 *
 */
public class ExpressRuleUI<C extends ExpressRuleController> extends AbstractExpressRuleView<C> {
	
	public ExpressRuleUI(ActivityContext context) {
		super(context);
		init(createContentView());
	}

	TextView contentView;
	
	protected View createContentView() {
		contentView = new TextView(context);
		return contentView;
	}
	
	@Override
	protected void refresh() {
		contentView.setText(String.valueOf(getEntity()));
	}


	
}
