/*
 * Builds the list rows for order items in the detail view. Each call reuses a recycled row view
 * when one is passed in; otherwise it inflates the single-item layout and attaches a new detail
 * holder to it. It then fills the row from the item at that position and gives the holder the
 * adapter's listener.
 */
package com.galravan.android.subsystem.activityorderitem.set.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galravan.R;
import com.galravan.ycjd.share.view.adapter.EntityAdapter;

import java.util.List;

import web.application.entity.ActivityOrderItem;

public class ActivityOrderDetailItemAdapter extends EntityAdapter<ActivityOrderItem> {

	public ActivityOrderDetailItemAdapter(Context context, List<ActivityOrderItem> entity_list) {
		super(context, entity_list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ActivityOrderItem entity = getEntity_list().get(position);
		// A holder is created on every call. On the recycled path it is discarded in favour of the
		// one stored in the view's tag.
		ActivityOrderDetailItemViewHolder holder = new ActivityOrderDetailItemViewHolder();
		if (convertView == null) {
			convertView = getInflater().inflate(R.layout.activityorderitem_single, null);
			holder.initWidget(convertView);
			convertView.setTag(holder);
		} else {
			// The tag must have been set by this adapter's inflate branch, because a view tagged
			// with any other holder type would fail this cast.
			holder = (ActivityOrderDetailItemViewHolder) convertView.getTag();
		}
		holder.setValue(convertView, entity);
		holder.setInterface(listener);
		return convertView;
	}

}
