/*
 * Binds a list of ActivityOrder entries to rows for the seller's courier view. Each row is
 * inflated only once, and its ActivityOrderSellerCourierViewHolder is kept in the view's tag so
 * the row can be reused. updateView drops one entry and redraws the list.
 */
package com.galravan.android.subsystem.activityorder.set.seller.courier.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galravan.R;
import com.galravan.ycjd.share.view.adapter.EntityAdapter;

import java.util.List;

import web.application.entity.ActivityOrder;

public class ActivityOrderSellerCourierAdapter extends EntityAdapter<ActivityOrder> {

	Context context;
	public ActivityOrderSellerCourierAdapter(Context context,
			List<ActivityOrder> entity_list) {
		super(context,entity_list);
		this.context = context;
	}

	/**
	 * Each bind sets the entity, listener and position again, because a recycled row's holder
	 * still carries the values of the row it last showed.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {

		ActivityOrder entity = getEntity_list().get(position);

		ActivityOrderSellerCourierViewHolder holder;
		
		if (convertView == null) {
			holder = new ActivityOrderSellerCourierViewHolder();
			convertView = this.getInflater().inflate(R.layout.activityorder_seller_agent_single, null);
			holder.initWidget(convertView);
			holder.setContext(context);
			convertView.setTag(holder);
		} else {
			holder = (ActivityOrderSellerCourierViewHolder) convertView.getTag();
		}
		
		holder.setValue(convertView, entity);
		holder.setInterface(listener);
		
		holder.setPosition(position);
		
		return convertView;
	}
	
	public void updateView(int index){
		getEntity_list().remove(index);
		this.notifyDataSetChanged();
	}

}
