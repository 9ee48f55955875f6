/*
 * Shows one cart address row with name, phone and address, and reports a chosen contact to an
 * OperationListener as the entity plus its row position. The adapter calls initWidget once per
 * inflated row, then setInterface, setPosition, setContext and setValue on every bind. Binding a
 * preferred contact reports it at once, so the current choice reaches the listener without a tap.
 */
package com.galravan.android.subsystem.contact.set.adapter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.ycjd.share.view.adapter.ViewHolderBasic;
import com.galravan.ycjd.share.view.listener.OperationListener;

import web.application.entity.Contact;

public class ContactCartViewHolder implements ViewHolderBasic<Contact> {
	TextView userNameTextView;
	TextView userPhoneTextView;
	TextView addressTextView;
	RadioButton radioButton;
	OperationListener<Contact> listener;
	Contact entity;
	int position;
	LinearLayout activityOrderCartComfirmAddressItemLayout;
	Context context;

	@Override
	public void onClick(View v) {
		switch(v.getId())
		{
		// A radio button tap reports the entity with its row position.
		case R.id.activityOrderCartComfirmAddressItemRadioButton:
			//设置为默认地址
			this.listener.onOperation(entity, position);
			break;
		}

	}

	@Override
	public void initWidget(View convertView) {
		userNameTextView = (TextView) convertView
				.findViewById(R.id.activityOrderCartComfirmAddressItemUserName);
		userPhoneTextView = (TextView) convertView
				.findViewById(R.id.activityOrderCartComfirmAddressItemUserPhone);
		addressTextView = (TextView) convertView
				.findViewById(R.id.activityOrderCartComfirmAddressItemUserAddress);
		radioButton = (RadioButton) convertView.findViewById(R.id.activityOrderCartComfirmAddressItemRadioButton);
		activityOrderCartComfirmAddressItemLayout = (LinearLayout) convertView.findViewById(R.id.activityOrderCartComfirmAddressItem);
		radioButton.setOnClickListener(this);
	}

	public Context getContext() {
		return context;
	}

	public void setContext(Context context) {
		this.context = context;
		// Runs on every bind, replacing the touch handler each time; the handler needs context to
		// resolve its colors.
		setLinearLayoutFoucus(activityOrderCartComfirmAddressItemLayout);
	}

	@Override
	public void setValue(View convertView, Contact entity) {
		this.entity = entity;
		userNameTextView.setText(entity.getCall());
		// Null or empty mobile falls back to the landline phone, which is shown as is even if it
		// is null too.
		if((entity.getMobile() == null) ||("".equals(entity.getMobile())))
		{
			userPhoneTextView.setText(entity.getPhone());
		}
		else
		{
			userPhoneTextView.setText(entity.getMobile());
		}
		addressTextView.setText(entity.getAddress());
		// The listener must already be set here, because this call happens during binding.
		if(entity.isPreferred())
		{
			this.radioButton.setChecked(true);
			this.listener.onOperation(entity, position);
		}
		else
		{
			this.radioButton.setChecked(false);
		}
	}

	private void setLinearLayoutFoucus(final LinearLayout layout) {
		layout.setFocusable(true);
		// Down grays the row, up restores it and reports the contact, move is consumed, and any
		// other action, such as cancel, restores the color and returns false. Returning true on
		// down keeps the later events of the same gesture coming to this handler.
		layout.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean TouchFlag = false;
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					layout.setBackgroundColor(context.getResources().getColor(
							R.color.background_gray));
					TouchFlag = true;
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					layout.setBackgroundColor(context.getResources().getColor(
							R.color.transparent));
					TouchFlag = true;
					//设置为默认地址
					listener.onOperation(entity, position);
				} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
					TouchFlag = true;
				} else {
					layout.setBackgroundColor(context.getResources().getColor(
							R.color.transparent));
				}
				return TouchFlag;
			}
		});
	}
	@Override
	public void setInterface(OperationListener<Contact> listener) {
		this.listener = listener;

	}

	@Override
	public void setPosition(int position) {
		this.position = position;

	}

}
