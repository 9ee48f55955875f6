/*
 * Builds order-item rows through the plain item holder, using the same single-item layout. A new
 * view is inflated and bound to a holder only when no recycled view is supplied. A recycled view
 * brings back the holder stored in its tag. The row is then filled from the item at the given
 * position.
 */
package com.galravan.android.subsystem.activityorderitem.set.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galravan.R;
import com.galravan.ycjd.share.view.adapter.EntityAdapter;

import java.util.List;

import web.application.entity.ActivityOrderItem;

public class ActivityOrderItemAdapter extends EntityAdapter<ActivityOrderItem> {

	public ActivityOrderItemAdapter(Context context, List<ActivityOrderItem> entity_list) {
		super(context, entity_list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ActivityOrderItem entity = getEntity_list().get(position);
		// This holder is only kept when a view is inflated. A recycled view brings back its own
		// holder from the tag.
		ActivityOrderItemViewHolder holder = new ActivityOrderItemViewHolder();
		if (convertView == null) {

			convertView = getInflater().inflate(R.layout.activityorderitem_single, null);
			holder.initWidget(convertView);
			convertView.setTag(holder);
		} else {
			// The cast assumes the tag holds an ActivityOrderItemViewHolder, which holds only for
			// views inflated by this adapter.
			holder = (ActivityOrderItemViewHolder) convertView.getTag();
		}

		holder.setValue(convertView, entity);
		holder.setInterface(listener);
		return convertView;
	}

}
