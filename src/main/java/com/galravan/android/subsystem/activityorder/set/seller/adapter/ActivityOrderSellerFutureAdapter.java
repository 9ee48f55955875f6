/*
 * Binds a list of ActivityOrder entities to rows inflated from the activityorder_single layout,
 * storing an ActivityOrderSellerFutureViewHolder in each row view's tag for reuse. Each bind
 * passes the holder the server time from setNow, the listener and the row position. The holder
 * uses these to pick the status text and buttons and to report operations. updateView then removes
 * the order at a reported position.
 */
package com.galravan.android.subsystem.activityorder.set.seller.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galravan.R;
import com.galravan.android.subsystem.activityorder.set.seller.ActivityFutureSellerSetExtController;
import com.galravan.ycjd.share.view.adapter.EntityAdapter;

import java.util.Date;
import java.util.List;

import web.application.entity.ActivityOrder;

public class ActivityOrderSellerFutureAdapter extends EntityAdapter<ActivityOrder> {

	private ActivityFutureSellerSetExtController controller;
	private Date serverTime;// 服务器时间
	Context context;

	public ActivityOrderSellerFutureAdapter(Context context, List<ActivityOrder> entity_list) {
		super(context, entity_list);
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ActivityOrder entity = getEntity_list().get(position);
		ActivityOrderSellerFutureViewHolder holder;
		if (convertView == null) {
			holder = new ActivityOrderSellerFutureViewHolder();
			convertView = getInflater().inflate(R.layout.activityorder_single, null);
			holder.initWidget(convertView);
			holder.setContext(context);
			convertView.setTag(holder);
		} else {
			holder = (ActivityOrderSellerFutureViewHolder) convertView.getTag();
		}
		holder.setNow(serverTime);
		holder.setValue(convertView, entity);
		holder.setInterface(listener);
		// The holder sends this position with each operation, and updateView expects that same
		// index back.
		holder.setPosition(position);
		return convertView;
	};

	// 操作以后，更新视图
	public void updateView(int index) {
		// 删除操作，移除对应位置对象，并刷新界面
		getEntity_list().remove(index);
		// After the removal every later row moves up one index, so the redraw rebinds them with
		// positions that match the list again.
		this.notifyDataSetChanged();

	}

	public void setController(ActivityFutureSellerSetExtController controller) {
		this.controller = controller;
	}

	public void setNow(Date serverTime) {
		this.serverTime = serverTime;
	}
}
