/*
 * Binds seller orders to rows. A new row gets an OrderViewHolder that looks up its widgets and
 * receives the context before it is stored as the view tag. On every call the holder is refilled
 * with the order and receives the adapter's listener and the row position. updateView removes one
 * order and refreshes the list.
 */
package com.galravan.android.subsystem.order.set.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galravan.R;
import com.galravan.ycjd.share.view.adapter.EntityAdapter;

import java.util.List;

import web.application.entity.Order;

public class OrderSellerAdapter extends
		EntityAdapter<Order> {
	Context context;

	public OrderSellerAdapter(Context context, List<Order> entity_list) {
		super(context, entity_list);
		this.context = context;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		Order entity = getEntity_list().get(position);
		OrderViewHolder viewholder;

		if (convertView == null) {
			
			viewholder = new OrderViewHolder();
			
			convertView = getInflater().inflate(R.layout.order_single, null);
			
			viewholder.initWidget(convertView);
			// Must come before setValue, which reads the resources for status colours and uses the
			// context to build item views.
			viewholder.setContext(context);
			
			convertView.setTag(viewholder);
		} else{
			viewholder = (OrderViewHolder) convertView.getTag();
		}

		viewholder.setValue(convertView, entity);
		// The listener and position are set on every bind, so a recycled holder reports clicks
		// with its current position.
		viewholder.setInterface(this.listener);
		viewholder.setPosition(position);

		return convertView;
	}

	public void updateView(int index) {

		this.getEntity_list().remove (index);

		this.notifyDataSetChanged();

	}

}
