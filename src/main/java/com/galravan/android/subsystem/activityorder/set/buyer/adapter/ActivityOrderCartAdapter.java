/*
 * Binds each activity order of a cart list through a recycled holder, passing it the full order
 * list, the item list from setItem, the listener, its position and that order's list of Boolean
 * selection flags. The flags are kept in the adapter by position, not in the holder, so they
 * persist when views are recycled; each list starts with one true flag per item of its order. The
 * activity context reaches a holder only when its view is first inflated, so setActivityContext
 * has to come before the first getView.
 */
package com.galravan.android.subsystem.activityorder.set.buyer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.shared.view.MenuBar;
import com.galravan.common.client.core.Item;
import com.galravan.ycjd.share.view.adapter.EntityAdapter;

import java.util.ArrayList;
import java.util.List;

import web.application.entity.ActivityOrder;
import web.application.entity.ActivityOrderItem;

public class ActivityOrderCartAdapter extends
		EntityAdapter<ActivityOrder> {
	private MenuBar bar;
	ActivityContext context;
	List<Item<ActivityOrderItem>> item;
	
	/**
	 * A separate reference to the list given to the superclass, handed unchanged to every holder.
	 */
	List<ActivityOrder> entity_list;
	
	/**
	 * One flag list per position, filled lazily in getView; a null entry marks a position not yet
	 * bound.
	 */
	List<List<Boolean>> productChooses;

	public ActivityOrderCartAdapter(Context context,
			List<ActivityOrder> entity_list) {
		super(context, entity_list);
		this.entity_list = entity_list;
		productChooses = new ArrayList<List<Boolean>>();
	}

	public List<Item<ActivityOrderItem>> getItem() {
		return item;
	}

	public void setItem(List<Item<ActivityOrderItem>> item) {
		this.item = item;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		ActivityOrderCartViewHolder holder;
		final ActivityOrder entity = getEntity_list().get(position);
		// A flag list is created when a position is bound for the first time, at that position's
		// index whatever the order in which positions are first reached.
		while(productChooses.size() <= position){
			productChooses.add(null);
		}
		if(productChooses.get(position) == null){
			List<Boolean> productChoose = new ArrayList<Boolean>();
			// The flag list is sized to the order's item count at its first bind and is not
			// resized on later binds.
			for(int i = 0 ; i < entity.getItems().size() ; i++){
				productChoose.add(true);
			}
			productChooses.set(position, productChoose);
		}
		
		if (convertView == null) {
			holder = new ActivityOrderCartViewHolder();
			convertView = getInflater().inflate(
					R.layout.activityorderitem_cart_companyitem, null);
			holder.setActivityContext(context);
			holder.initWidget(convertView);
			holder.setAdapter(this);

			convertView.setTag(holder);
		} else {
			holder = (ActivityOrderCartViewHolder) convertView.getTag();
		}
		holder.setOrderList(entity_list);
		holder.setItem(item);
		holder.setProductChoose(productChooses.get(position));
		holder.setInterface(listener);
		holder.setPosition(position);
		holder.setValue(convertView, entity);
		return convertView;
	}

	public void setMenuBar(MenuBar bar) {
		this.bar = bar;
	}

	public void setActivityContext(ActivityContext context) {
		this.context = context;
	}

}
