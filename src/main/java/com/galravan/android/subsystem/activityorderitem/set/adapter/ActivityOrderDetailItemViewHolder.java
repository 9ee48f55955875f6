/*
 * Fills one order-item row. initWidget looks up the image and text views once, and setValue writes
 * the delivery text, product name, price and quantity into them. setInterface stores a listener.
 * Nothing in this class sets isImageON, so it stays false here and the product image is hidden on
 * every bind.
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
public class ActivityOrderDetailItemViewHolder implements ViewHolderBasic<ActivityOrderItem> {
	ImageView productImage;//产品图片
	TextView sendWay,price,count,productName;
	boolean isImageON;//用于判断图片是否隐藏
	OperationListener<ActivityOrderItem> listener;
	@Override
	public void onClick(View v) {

	}

	@Override
	public void initWidget(View convertView) {
		// initWidget must run before setValue, because setValue dereferences each of these fields.
		productImage=(ImageView) convertView.findViewById(R.id.activityOrderItemProductImage);
		sendWay=(TextView) convertView.findViewById(R.id.activityOrderItemSendWay);
		price=(TextView) convertView.findViewById(R.id.activityOrderItemPrice);
	
		count=(TextView) convertView.findViewById(R.id.activityOrderItemProductCount);
		productName=(TextView) convertView.findViewById(R.id.activityOrderItemProductName);

	}

	@Override
	public void setValue(View convertView, ActivityOrderItem entity) {
		// The image is never made visible again in this class, so a recycled row keeps it hidden.
		if(!isImageON){
			//也就是如果决定了要隐藏图片
			productImage.setVisibility(View.GONE);
		}
		// SendWayChange turns the delivery value into display text. Price and quantity go through
		// String.valueOf, so a quantity of 3 shows "3".
		sendWay.setText(SendWayChange.getString(entity.getDelivery()));
		// The item's product must be non-null, or this line throws.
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
