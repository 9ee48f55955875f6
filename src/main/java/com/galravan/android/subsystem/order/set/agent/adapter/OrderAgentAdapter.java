/*
 * Binds a list of Order entities to rows of the agent order list, keeping an OrderAgentViewHolder
 * in each row's tag so recycled rows skip inflation and view lookup. getView builds and tags a
 * holder only when no view is recycled, then rebinds the data, the listener and the position on
 * every call. updateView drops one entry and asks the list to redraw.
 */
package com.galravan.android.subsystem.order.set.agent.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galravan.R;
import com.galravan.ycjd.share.view.adapter.EntityAdapter;

import java.util.List;

import web.application.entity.Order;

public class OrderAgentAdapter extends EntityAdapter<Order> {
	
	Context context;
	
	public OrderAgentAdapter(Context context ,List<Order> entity_list) {
		
		super(context, entity_list);
		this.context=context;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final Order entity = getEntity_list().get(position);
		OrderAgentViewHolder holder;
		if (convertView == null) {
			holder = new OrderAgentViewHolder();
			convertView = getInflater().inflate(
					R.layout.activityorder_agent_single, null);
			holder.initWidget(convertView);
			holder.setContext(this.context);
			convertView.setTag(holder);
		} else {
			holder = (OrderAgentViewHolder) convertView.getTag();
		}
		holder.setValue(convertView, entity);
		// Listener and position are reset on every bind because a recycled holder may have served
		// a different row before.
		holder.setInterface(listener);
		holder.setPosition(position);
		return convertView;
	}
	
	/**
	 * index must be a valid list index. Later rows shift down by one, and notifyDataSetChanged
	 * makes getView rebind them so their holders get the new positions.
	 */
	public void updateView(int index) {
		getEntity_list().remove(index);
		this.notifyDataSetChanged();
	}

}
