/*
 * Binds each Order in the list to a row layout, reusing a holder stored in the row's tag, and
 * removes rows by index on request.
 */
package com.galravan.android.subsystem.order.set.seller.agent.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galravan.R;
import com.galravan.ycjd.share.view.adapter.EntityAdapter;

import java.util.List;

import web.application.entity.Order;

public class OrderSellerAgentAdapter extends EntityAdapter<Order> {
	Context context;
	public OrderSellerAgentAdapter(Context context,
			List<Order> entity_list) {
		super(context, entity_list);
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Order entity = this.getEntity_list().get(position);
		OrderSellerAgentViewHolder holder;
		// A recycled row keeps its holder, but value, listener and position are set on every bind
		// because the row may now show a different order.
		if (convertView == null) {
			holder = new OrderSellerAgentViewHolder();
			convertView = this.getInflater().inflate(
					R.layout.order_seller_agent_single, null);
			holder.initWidget(convertView);
			holder.setContext(context);
			convertView.setTag(holder);
		} else {
			holder = (OrderSellerAgentViewHolder) convertView.getTag();
		}
		holder.setValue(convertView, entity);
		holder.setInterface(listener);
		holder.setPosition(position);
		return convertView;
	}
	
	 /**
	  * Removes by index from the adapter's list, so index must lie within it, then notifies the
	  * list to redraw.
	  */
	 public void updateView (int index)
     {
         getEntity_list().remove(index);
         this.notifyDataSetChanged();
     }
}
