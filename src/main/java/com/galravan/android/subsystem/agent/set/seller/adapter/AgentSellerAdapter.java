/*
 * Binds agents to row views with the view-holder pattern. A row is inflated and given a holder
 * only when no recycled view is passed in. Every call then re-feeds the holder with position,
 * list, context, entity, busy flag, avatar URL and listener.
 */
package com.galravan.android.subsystem.agent.set.seller.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galravan.R;
import com.galravan.ycjd.share.view.adapter.EntityAdapter;

import java.util.List;

import web.application.entity.Agent;

/**
 * 代理列表绑定器
 * 
 *
 */
public class AgentSellerAdapter extends EntityAdapter<Agent> {

	/**
	 * 上下文对象
	 */
	Context context;

	/**
	 * 构造方法
	 * 
	 * @param context
	 * @param entity_list
	 */
	public AgentSellerAdapter(Context context, List<Agent> entity_list) {
		super(context, entity_list);
		this.context = context;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The cast to List relies on the list handed to the constructor; the index is the adapter
		// position.
		Agent entity = ((List<Agent>) getEntity_list()).get(position);
		AgentSellerViewHolder holder = null;
		// A recycled convertView already carries its holder in its tag, so inflation and the
		// findViewById lookups run once per row view.
		if (convertView == null) {
			holder = new AgentSellerViewHolder();
			convertView = getInflater().inflate(R.layout.companyfavorite_seller_single, null);
			holder.initWidget(convertView);
			holder.setInterface(this.listener);
			convertView.setTag(holder);
		} else {
			holder = (AgentSellerViewHolder) convertView.getTag();
		}
		// These setters run again for recycled rows, so the holder shows and reports this
		// position's agent rather than the one it showed before.
		holder.setAdapter(this);
		holder.setPosition(position);
		holder.setEntityList(getEntity_list());
		holder.setContext(context);
		holder.setValue(convertView, entity);
		holder.setBusy(isBusy());
		// Runs after setValue, using the agent user's icon as the image URL.
		holder.setImageLoader(entity.getUser().getIcon());
		holder.setInterface(this.listener);
		return convertView;
	}

	/**
	 * 刷新数据
	 */
	public void reflesh() {
		// reflesh only notifies; the data must already be in the list the adapter holds.
		notifyDataSetChanged();
	}

	@Override
	public void setBusy(boolean isBusy) {
		super.setBusy(isBusy);
	}
}
