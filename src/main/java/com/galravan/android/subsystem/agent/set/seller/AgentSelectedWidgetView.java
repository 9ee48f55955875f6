/*
 * Inflates the agent selection layout into this LinearLayout and looks up its activity-order and
 * order buttons. The list view's dialog uses its own inner class of the same name instead of this
 * one.
 */
package com.galravan.android.subsystem.agent.set.seller;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.galravan.R;

import java.util.List;

import web.application.entity.DiningType;

public class AgentSelectedWidgetView extends LinearLayout implements View.OnClickListener {

	Button activityOrderButton, orderButton;

	public AgentSelectedWidgetView(Context context, List<DiningType> types) {
		super(context);
		init(context);
	}

	private void init(Context context) {
		addView(LayoutInflater.from(context).inflate(
				R.layout.agent_select_widget, null));
		activityOrderButton = (Button) findViewById(R.id.agentSelectActivityOrderButton);
		orderButton = (Button) findViewById(R.id.agentSelectOrderutton);
	}

	@Override
	public void onClick(View v) {
	}

}
