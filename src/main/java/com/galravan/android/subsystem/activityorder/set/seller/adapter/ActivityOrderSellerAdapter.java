/*
 * Binds a list of ActivityOrder entities to rows inflated from the activityorder_single layout,
 * keeping one ActivityOrderSellerViewHolder in each row view's tag so a recycled row skips
 * inflation and view lookup. The server time from setNow is passed to the holder before every
 * bind, so it should be set before the list is shown; updateView drops one order and redraws.
 */
package com.galravan.android.subsystem.activityorder.set.seller.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galravan.R;
import com.galravan.ycjd.share.tools.ActivityOrderNewUtil;
import com.galravan.ycjd.share.view.adapter.EntityAdapter;

import java.util.Date;
import java.util.List;

import web.application.entity.ActivityOrder;

public class ActivityOrderSellerAdapter extends EntityAdapter<ActivityOrder> {

	private Date serverTime;// 服务器时间
	Context context;

	public ActivityOrderSellerAdapter(Context context, List<ActivityOrder> entity_list) {
		super(context, entity_list);
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ActivityOrder entity = getEntity_list().get(position);
		ActivityOrderSellerViewHolder holder;
		if (convertView == null) {
			holder = new ActivityOrderSellerViewHolder();
			convertView = getInflater().inflate(R.layout.activityorder_single, null);
			holder.initWidget(convertView);
			holder.setContext(context);
			convertView.setTag(holder);
		} else {
			holder = (ActivityOrderSellerViewHolder)convertView.getTag();
		}
		 ActivityOrderNewUtil.getInstance();
		 // New orders get a badge on the order name view. The check runs on every bind, whether
		 // the row is fresh or recycled.
		 if(ActivityOrderNewUtil.isNew(entity.getId())){
			 ActivityOrderNewUtil.showBadgetView(context, holder.orderNameTextView);
			} 
		holder.setNow(serverTime);
		holder.setValue(convertView, entity);
		holder.setInterface(listener);
		holder.setPosition(position);
		return convertView;
	};

	// 操作以后，更新视图
	public void updateView(int index) {
		// 删除操作，移除对应位置对象，并刷新界面
		getEntity_list().remove(index);
		// Later orders shift up one index and are rebound with their new positions; an index
		// outside the list makes List.remove throw.
		this.notifyDataSetChanged();

	}

	public void setNow(Date serverTime) {
		this.serverTime = serverTime;
	}
}
