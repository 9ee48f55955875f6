/*
 * Supplies list rows for order items. It reuses recycled row views through the tag holder pattern
 * and fills each row from the entity at its position.
 */
package com.galravan.android.subsystem.orderitem.set.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galravan.R;
import com.galravan.ycjd.share.view.adapter.EntityAdapter;

import java.util.List;

import web.application.entity.OrderItem;

public class OrderDetailItemAdapter extends EntityAdapter<OrderItem>{

	public OrderDetailItemAdapter(Context context,
			List<OrderItem> entity_list) {
		super(context, entity_list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		OrderItem entity=getEntity_list().get(position);
		
		// A new holder is built on every call, but when a recycled view arrives it is replaced by
		// the holder stored in that view's tag.
		OrderDetailItemViewHolder holder=new OrderDetailItemViewHolder();
		if(convertView==null){
			convertView=getInflater().inflate(R.layout.orderitem_single, null);
			holder.initWidget(convertView);
			convertView.setTag(holder);
		}else{
			holder=(OrderDetailItemViewHolder) convertView.getTag();
		}
		holder.setValue(convertView, entity);
		// The listener is passed again on each bind, so a recycled holder always gets the
		// adapter's current listener.
		holder.setInterface(listener);
		return convertView;
	}

}
