/*
 * Caches the widgets of one orderitem_single row and fills them from an OrderItem. The adapter
 * calls initWidget once per new row view, then setValue and setInterface on every bind.
 */
package com.galravan.android.subsystem.orderitem.set.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.ycjd.share.tools.SendWayChange;
import com.galravan.ycjd.share.view.adapter.ViewHolderBasic;
import com.galravan.ycjd.share.view.listener.OperationListener;

import web.application.entity.OrderItem;

public class OrderDetailItemViewHolder implements ViewHolderBasic<OrderItem>{
	ImageView productImage;
	TextView sendWay ;
	TextView productName ; 
	TextView price;
	TextView count;
	OperationListener<OrderItem> listener ;
	boolean isImageON;
	/**
	 * Must run before setValue, because setValue dereferences these fields.
	 */
	@Override
	public void initWidget(View convertView) {
		productImage = (ImageView) convertView.findViewById(R.id.orderItemProductImage);
		sendWay = (TextView) convertView.findViewById(R.id.orderItemSendWay);
		price = (TextView) convertView.findViewById(R.id.orderItemPrice);
		count = (TextView) convertView.findViewById(R.id.orderItemProductCount);
		productName = (TextView) convertView.findViewById(R.id.orderItemProductName);
	}

	@Override
	public void setValue(View convertView, OrderItem entity) {
		// isImageON is not set in this class, so it stays false and the image is hidden on every
		// bind.
		if(!isImageON){
			productImage.setVisibility(View.GONE);
		}
		sendWay.setText(SendWayChange.getString(entity.getDelivery()));
		productName.setText(entity.getProduct().getName());
		// Shows the unit price, while OrderItemSingleView shows the subtotal for the same layout.
		price.setText(String.valueOf(entity.getPrice()));
		// The cast to int makes the count print as a whole number.
		count.setText(String.valueOf((int) entity.getQuantity()));
	}

	@Override
	public void setInterface(OperationListener<OrderItem> listener) {
		this.listener = listener;
	}

	@Override
	public void setPosition(int position) {		
	}

	@Override
	public void onClick(View v) {
		
	}

}
