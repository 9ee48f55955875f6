/*
 * Binds each ActivityOrder in the adapter's list to a row view. A row is inflated only once and
 * keeps its ActivityOrderViewHolder as its tag; every call then refills that holder with the
 * order, the adapter's listener and the row position.
 */
package com.galravan.android.subsystem.activityorder.set.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galravan.R;
import com.galravan.ycjd.share.view.adapter.EntityAdapter;

import java.util.List;

import web.application.entity.ActivityOrder;

public class ActivityOrderAdapter extends EntityAdapter<ActivityOrder> {

	
	Context context;
	
	public ActivityOrderAdapter(Context context, List<ActivityOrder> entity_list) {
		super(context, entity_list);
		this.context=context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ActivityOrder entity = getEntity_list().get(position);
		ActivityOrderViewHolder holder ;
		
		// Only a missing convertView is inflated; a recycled row reuses the holder in its tag, so
		// the widget lookups run once per row.
		if (convertView == null) {
			holder = new ActivityOrderViewHolder();
			convertView=getInflater().inflate(R.layout.activityorder_single, null);
			holder.initWidget(convertView);
			holder.setContext(context);
			convertView.setTag(holder);
		}else {
			holder = (ActivityOrderViewHolder)convertView.getTag();
		}
		holder.setValue(convertView,entity);
		holder.setInterface(listener);
		holder.setPosition(position);
		return convertView;
	}
	
	/**
	 * Removes the order at index and redraws the list, so every later row shifts up one position.
	 */
	public void updateView(int index){
		getEntity_list().remove(index);
		this.notifyDataSetChanged();
	}

}
