/*
 * Shows one agent as a single line of text built from its string form.
 */
package com.galravan.android.subsystem.agent.unit.view;

import android.view.View;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.agent.unit.AgentController;

/**
 * 代理详情视图。
 * 
 * 
 */
public class AgentUI<C extends AgentController> extends
		AbstractAgentView<C> {

	public AgentUI(ActivityContext context) {
		super(context);
		init(createContentView());
	}

	protected View createContentView() {
		contentView = new TextView(context);
		return contentView;
	}

	@Override
	protected void refresh() {
		// String.valueOf shows a null entity as the text null rather than throwing.
		contentView.setText(String.valueOf(getEntity()));
	}

	TextView contentView;

}
