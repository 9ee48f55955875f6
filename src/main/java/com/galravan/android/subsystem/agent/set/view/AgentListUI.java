/*
 * Concrete agent list that draws each agent as one small text label inside a horizontal row.
 */
package com.galravan.android.subsystem.agent.set.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.agent.set.AgentSetController;
import com.galravan.common.client.core.Item;

import web.application.entity.Agent;

/**
 * 代理列表视图。
 *
 * @param <C>
 * 控制器接口类型
 */
public class AgentListUI<C extends AgentSetController> extends AbstractAgentListView<C> {

    public AgentListUI(ActivityContext context) {
	super(context);
    }

    @Override
    protected View createItemView(View convertView, Item<Agent> item, ActivityContext context) {
	// A new row is built on every call, and convertView is never reused.
	LinearLayout layout = new LinearLayout(context);
	layout.setOrientation(LinearLayout.HORIZONTAL);
	LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	// setMargins takes raw pixels, so the label gets 16 pixels on each side.
	layoutParams.setMargins(16, 16, 16, 16);
	View label = createLabel(item);
	label.setLayoutParams(layoutParams);
	layout.addView(label);

	return layout;
    }

    protected View createLabel(Item<Agent> item) {
	TextView view = new TextView(context);

	// The text is whatever Item.toString returns, and setTextSize(10) is measured in scaled
	// pixels.
	view.setText(item.toString());
	view.setTextSize(10);
	return view;
    }
}
