/*
 * Binds ActivityOrder entries to rows built from activityorder_agent_single, keeping one
 * ActivityOrderAgentViewHolder per row view in its tag. The owning screen sets permission and
 * server time once, and every getView passes them to the row's holder before binding. updateView
 * drops a row by index and redraws.
 */
package com.galravan.android.subsystem.activityorder.set.agent.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galravan.R;
import com.galravan.ycjd.share.view.adapter.EntityAdapter;

import java.util.Date;
import java.util.List;

import web.application.entity.ActivityOrder;

public class ActivityOrderAgentAdapter extends EntityAdapter<ActivityOrder> {
	Context context;

	private boolean permission;
	private Date serverTime;

	public ActivityOrderAgentAdapter(Context context, List<ActivityOrder> entity_list) {
		super(context, entity_list);
		this.context = context;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ActivityOrder entity = getEntity_list().get(position);
		ActivityOrderAgentViewHolder holder;
		// A new row gets a holder with its widgets found once. A recycled row reuses the holder
		// stored in its tag.
		if (convertView == null) {
			holder = new ActivityOrderAgentViewHolder();
			convertView = getInflater().inflate(R.layout.activityorder_agent_single, null);
			holder.initWidget(convertView);
			holder.setContext(context);
			convertView.setTag(holder);
		} else {
			holder = (ActivityOrderAgentViewHolder) convertView.getTag();
		}
		// A recycled holder keeps the last row's state, so time, permission, listener and position
		// are reapplied on every call.
		holder.setNow(serverTime);
		holder.setPermission(permission);
		holder.setValue(convertView, entity);
		holder.setInterface(listener);
		holder.setPosition(position);
		return convertView;
	}

	public void updateView(int index) {
		// Removes by index from the adapter's own list, so the index must match the list's current
		// order.
		getEntity_list().remove(index);
		notifyDataSetChanged();
	}

	public void setPermission(boolean permission) {
		this.permission = permission;
	}

	public void setNow(Date serverTime) {
		this.serverTime = serverTime;
	}

}
