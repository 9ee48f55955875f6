/*
 * Fills a cart company header row. It shows the company name of the item's product and wires the
 * go-to-buy button to this holder, whose onClick passes the bound item to the stored listener's
 * onDetail. initWidget must run before setValue, and setInterface must run before a click.
 */
package com.galravan.android.subsystem.activityorderitem.set.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.ycjd.share.view.adapter.ViewHolderBasic;
import com.galravan.ycjd.share.view.listener.OperationListener;

import web.application.entity.ActivityOrderItem;

//用于购物车的显示 ,显示公司的职位项
public class ActivityOrderItemCartViewHolder implements ViewHolderBasic<ActivityOrderItem> {
	TextView companyName;
	TextView totalPrice;
	Button gotoBuy;
	ActivityOrderItem entity;

	OperationListener<ActivityOrderItem> listener;

	@Override
	public void onClick(View v) {
		// Only the go-to-buy button id is handled, and clicks on any other view do nothing.
		switch (v.getId()) {

		case R.id.activityorderCartGoToBuyButton:
			
			// The item sent is the one saved by the latest setValue, so a recycled row reports its
			// current item. A null listener throws here.
			listener.onDetail(entity);
			break;

		default:
			break;
		}

	}

	@Override
	public void initWidget(View convertView) {
		companyName = (TextView) convertView.findViewById(R.id.activityorderCartCompanyNameTextView);
		totalPrice = (TextView) convertView.findViewById(R.id.activityorderCartTotalPrice);
		gotoBuy = (Button) convertView.findViewById(R.id.activityorderCartGoToBuyButton);

	}

	@Override
	public void setValue(View convertView, ActivityOrderItem entity) {
		// The item is kept for onClick, because the click happens after binding.
		this.entity = entity;
		// This requires the product and its company to be non-null.
		companyName.setText(entity.getProduct().getCompany().getName());
		gotoBuy.setOnClickListener(this);

	}

	@Override
	public void setInterface(OperationListener<ActivityOrderItem> listener) {
		this.listener = listener;

	}

	@Override
	public void setPosition(int position) {
	}

}
