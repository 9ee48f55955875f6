/*
 * Fills one cart product row, made of a checkbox, name and price text, and a count widget.
 * setValue installs callbacks that forward check changes and count changes to the adapter's cart
 * listeners, together with the position stored in the holder. It then resets the row to checked
 * with a count of 1. The listeners and position must be set before either callback fires.
 */
package com.galravan.android.subsystem.activityorderitem.set.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.subsystem.activityorder.set.listener.CartProductCheckBox;
import com.galravan.android.subsystem.activityorder.set.listener.CartProductCountChange;
import com.galravan.ycjd.share.view.NumberChangeWidget;
import com.galravan.ycjd.share.view.adapter.ViewHolderBasic;
import com.galravan.ycjd.share.view.listener.CartNumberListener;
import com.galravan.ycjd.share.view.listener.OperationListener;

import web.application.entity.ActivityOrderItem;

public class ActivityOrderItemCartDetailViewHolder implements ViewHolderBasic<ActivityOrderItem> {
	CheckBox productCheckBox;
	TextView productName;
	TextView productPrice;
	NumberChangeWidget productNumberWidget;
	CartProductCountChange numListener;
	CartProductCheckBox checkListener;

	boolean isCompany;
	int position;

	@Override
	public void onClick(View v) {
	}

	@Override
	public void initWidget(View convertView) {
		productCheckBox = (CheckBox) convertView.findViewById(R.id.activityorderCartProductCheckBox);
		productName = (TextView) convertView.findViewById(R.id.activityorderCartProductTextView);
		productPrice = (TextView) convertView.findViewById(R.id.activityorderCartProductPriceTextView);
		productNumberWidget = (NumberChangeWidget) convertView.findViewById(R.id.activityorderItemCartProductPriceCountWidget);

	}

	@Override
	public void setValue(View convertView, ActivityOrderItem entity) {

		// The listener is replaced before setChecked(true) further down. If a recycled box was
		// unchecked, that call fires this new listener once with the current position, because
		// CompoundButton notifies only on a real state change.
		productCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// This throws a NullPointerException if the adapter was never given a check
				// listener.
				checkListener.onCheck(isChecked, position);
			}
		});
		productName.setText(entity.getProduct().getName());
		// The price comes from the product, not the order item, and concatenating with an empty
		// string makes a price of 12.5 show as "12.5".
		productPrice.setText(entity.getProduct().getPrice() + "");
		// The widget receives 1 and a callback that forwards each new count with this row's
		// position to the count listener.
		productNumberWidget.initWidget(1, new CartNumberListener() {

			@Override
			public void onNumber(int count) {

				numListener.onChange(count, position);

			}
		});
		// Every bind resets the row to checked and to a count of 1, so any earlier choice on a
		// recycled view is dropped.
		productCheckBox.setChecked(true);
		productNumberWidget.setCount(1);
	}

	@Override
	public void setInterface(OperationListener<ActivityOrderItem> listener) {

	}

	@Override
	public void setPosition(int position) {
		// The callbacks read this field when they fire, not when they are installed, so updating
		// it retargets the existing callbacks.
		this.position = position;

	}

	public void setNumberChange(CartProductCountChange listener) {
		this.numListener = listener;
	}

	public void setCheckListener(CartProductCheckBox listener) {
		this.checkListener = listener;
	}

	public void isCompany(boolean isCompany) {
		this.isCompany = isCompany;

	}

}
