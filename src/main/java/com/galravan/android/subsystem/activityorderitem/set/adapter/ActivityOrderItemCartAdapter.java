/*
 * Builds shopping-cart product rows, one per order item, using the cart product layout and a cart
 * detail holder. A holder is created only when a view is inflated, and it is reused through the
 * view tag. Each getView updates the holder's position and listeners before filling it, so the
 * check and count callbacks report the row's current index. Company names and positions are held
 * as lists with plain accessors.
 */
package com.galravan.android.subsystem.activityorderitem.set.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galravan.R;
import com.galravan.android.subsystem.activityorder.set.listener.CartProductCheckBox;
import com.galravan.android.subsystem.activityorder.set.listener.CartProductCountChange;
import com.galravan.ycjd.share.view.adapter.EntityAdapter;

import java.util.List;

import web.application.entity.ActivityOrderItem;

public class ActivityOrderItemCartAdapter extends EntityAdapter<ActivityOrderItem> {
	/**
	 * These lists are set only by the four-argument constructor or the setters, so the
	 * two-argument constructor leaves them null.
	 */
	List<String> companyNames;
	List<Integer> positions;
	
	int mainPosition;
	
	/**
	 * Both listeners stay null until their setters run. They are handed to the holder on every
	 * getView, so a later setter call reaches rows bound after it.
	 */
	CartProductCountChange numListener;
	CartProductCheckBox checkListener;
	
	public ActivityOrderItemCartAdapter(Context context, List<ActivityOrderItem> entity_list) {
		super(context, entity_list);
	}

	public ActivityOrderItemCartAdapter(Context context, List<ActivityOrderItem> entity_list,List<String>companyNames,List<Integer>positions) {
		super(context, entity_list);
		this.companyNames=companyNames;
		this.positions=positions;
		
		
	}
	
	
	public List<String> getCompanyNames() {
		return companyNames;
	}

	public void setCompanyNames(List<String> companyNames) {
		this.companyNames = companyNames;
	}

	public List<Integer> getPositions() {
		return positions;
	}

	public void setPositions(List<Integer> positions) {
		this.positions = positions;
	}


	public void setNumListener(CartProductCountChange numListener) {
		this.numListener=numListener;
	}
	
	public void setCheckListener(CartProductCheckBox checkListener){
		this.checkListener=checkListener;
	}
	
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ActivityOrderItem entity = getEntity_list().get(position);
		ActivityOrderItemCartDetailViewHolder holder;
		if (convertView == null) {
			holder = new ActivityOrderItemCartDetailViewHolder();
			convertView = getInflater().inflate(R.layout.activityorderitem_cart_productitem, null);
			// The holder is marked as a product row, not a company row, before its widgets are
			// looked up.
			holder.isCompany(false);
			holder.initWidget(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ActivityOrderItemCartDetailViewHolder) convertView.getTag();
		}
		// Position and listeners must be set before setValue, because the callbacks installed
		// there read them when they fire. Setting them on every call keeps a recycled holder
		// pointed at its current row.
		holder.setPosition(position);
		holder.setInterface(listener);
		holder.setNumberChange(numListener);
		holder.setCheckListener(checkListener);
		holder.setValue(convertView, entity);

		return convertView;
	}


}
