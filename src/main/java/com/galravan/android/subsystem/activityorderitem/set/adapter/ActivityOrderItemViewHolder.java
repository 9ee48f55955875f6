/*
 * Fills one order-item row for the plain item adapter. initWidget caches the image view and four
 * text views. setValue writes the delivery text, product name, price and quantity, and
 * setInterface keeps a listener. Because isImageON is never assigned here, it stays false and the
 * product image is hidden every time the row is filled.
 */
package com.galravan.android.subsystem.activityorderitem.set.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.ycjd.share.tools.SendWayChange;
import com.galravan.ycjd.share.view.adapter.ViewHolderBasic;
import com.galravan.ycjd.share.view.listener.OperationListener;

import web.application.entity.ActivityOrderItem;

//用于订单单个查看
public class ActivityOrderItemViewHolder implements ViewHolderBasic<ActivityOrderItem> {
	ImageView productImage;//产品图片
	TextView sendWay,price,count,productName;
	boolean isImageON;//用于判断图片是否隐藏
	OperationListener<ActivityOrderItem> listener;
	@Override
	public void onClick(View v) {

	}

	@Override
	public void initWidget(View convertView) {
		// The ids must exist in the inflated layout, or these fields stay null and setValue
		// throws.
		productImage=(ImageView) convertView.findViewById(R.id.activityOrderItemProductImage);
		sendWay=(TextView) convertView.findViewById(R.id.activityOrderItemSendWay);
		price=(TextView) convertView.findViewById(R.id.activityOrderItemPrice);
	
		count=(TextView) convertView.findViewById(R.id.activityOrderItemProductCount);
		productName=(TextView) convertView.findViewById(R.id.activityOrderItemProductName);

	}

	@Override
	public void setValue(View convertView, ActivityOrderItem entity) {
		// Nothing here restores the image's visibility, so it remains hidden after the first bind.
		if(!isImageON){
			//也就是如果决定了要隐藏图片
			productImage.setVisibility(View.GONE);
		}
		// SendWayChange maps the delivery value to display text, and String.valueOf below turns a
		// price of 20.0 into "20.0".
		sendWay.setText(SendWayChange.getString(entity.getDelivery()));
		// This throws if the item has no product.
		productName.setText(entity.getProduct().getName());
		price.setText(String.valueOf(entity.getPrice()));
		count.setText(String.valueOf(entity.getQuantity()));
		
	}

	@Override
	public void setInterface(OperationListener<ActivityOrderItem> listener) {
		this.listener=listener;
	}


	@Override
	public void setPosition(int position) {
		
	}

}
