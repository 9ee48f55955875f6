/*
 * Shows one order item as a horizontal row inflated from the orderitem_single layout. init
 * inflates the layout and caches its child widgets, and setEntity fills them from an OrderItem.
 * The same layout ids are used by OrderDetailItemViewHolder, but this row shows the subtotal
 * rather than the unit price.
 */
package com.galravan.android.subsystem.orderitem.set;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.ycjd.share.tools.SendWayChange;

import web.application.entity.OrderItem;

public class OrderItemSingleView extends LinearLayout {
	ImageView productImage;
	TextView productName;
	TextView sendWay;
	TextView price;
	TextView count;
	/**
	 * Not assigned in this class, so it keeps its default false and setEntity hides the product
	 * image.
	 */
	boolean isImageON;
	public OrderItemSingleView(Context context) {
		super(context);
		init(context);
	}
	
	public void setEntity(OrderItem entity){
		if(!isImageON){
			productImage.setVisibility(View.GONE);
		}
		sendWay.setText(SendWayChange.getString(entity.getDelivery()));
		productName.setText(entity.getProduct().getName());
		price.setText(String.valueOf(entity.getSubtotal()));
		// The cast to int makes the count print without a decimal part.
		count.setText(String.valueOf((int) entity.getQuantity()));
	}
	private void init(Context context){
		LayoutInflater inflater = LayoutInflater.from(context);
		// The child must be added before the findViewById calls below, because they search this
		// view's own children.
		addView(inflater.inflate(R.layout.orderitem_single, null));
		productImage = (ImageView) findViewById(R.id.orderItemProductImage);
		sendWay = (TextView) findViewById(R.id.orderItemSendWay);
		price = (TextView) findViewById(R.id.orderItemPrice);
		count = (TextView) findViewById(R.id.orderItemProductCount);
		productName = (TextView) findViewById(R.id.orderItemProductName);
		
	}
}
