/*
 * Shows one row of the contact management list and reports taps to an OperationListener as an
 * operation code instead of a row position. The radio button, a press-and-release on the row and
 * binding a preferred contact all report CHECKBOX; the change and delete buttons report CHANGE and
 * DETELE. Delete also tells the listener the row position first. The adapter sets list view,
 * listener, position and context on each bind before setValue.
 */
package com.galravan.android.subsystem.contact.set.adapter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.ycjd.share.view.adapter.ViewHolderBasic;
import com.galravan.ycjd.share.view.listener.OperationListener;

import web.application.entity.Contact;

public class ContactViewHolder implements ViewHolderBasic<Contact> {
	/**
	 * Operation codes passed as the second onOperation argument; listeners tell the actions apart
	 * by these values, so they must stay distinct.
	 */
	public static final int CHECKBOX = 0;
	public static final int CHANGE = 1;
	public static final int DETELE = 2;
	TextView siteTextView;
	TextView userPhoneTextView;
	TextView addressTextView;
	RadioButton radioButton;
	Button changeButton;
	Button deleteButton;
	OperationListener<Contact> listener;
	Contact entity;
	int position;
	RelativeLayout addressItemLayout;
	Context context;
	ListView listview;

	@Override
	public void onClick(View v) {
		switch(v.getId())
		{
		case R.id.contactSetSingleCheckBox:
			//设置为默认地址
			listener.onOperation(entity, CHECKBOX);
			break;
		case R.id.contactSetSingleChangeButton:
			//修改地址
			this.listener.onOperation(entity, CHANGE);
			break;
		// getPosition runs before onOperation, so the listener knows which row the delete applies
		// to when it handles DETELE.
		case R.id.contactSetSingleDeteleButton1:
			//删除地址
			this.listener.getPosition(position);
			this.listener.onOperation(entity, DETELE);
			break;
		}

	}
	public void setListView(ListView listview)
	{
		this.listview = listview;
	}

	@Override
	public void initWidget(View convertView) {
		siteTextView = (TextView) convertView
				.findViewById(R.id.contactSetSingleSiteTextView);
		userPhoneTextView = (TextView) convertView
				.findViewById(R.id.contactSetSinglePhoneTextView);
		addressTextView = (TextView) convertView
				.findViewById(R.id.contactSetSingleAddressTextView);
		radioButton = (RadioButton) convertView.findViewById(R.id.contactSetSingleCheckBox);
		addressItemLayout = (RelativeLayout) convertView.findViewById(R.id.contactSetSingleFocusLinearLayout);
		changeButton = (Button) convertView.findViewById(R.id.contactSetSingleChangeButton);
		deleteButton = (Button) convertView.findViewById(R.id.contactSetSingleDeteleButton1);
		
		// One holder serves as click listener for all three widgets, and onClick tells them apart
		// by view id.
		changeButton.setOnClickListener(this);
		deleteButton.setOnClickListener(this);
		radioButton.setOnClickListener(this);
	}

	public Context getContext() {
		return context;
	}

	public void setContext(Context context) {
		this.context = context;
		// Called on every bind, so the touch handler is replaced each time and always reports the
		// entity bound last.
		setLinearLayoutFoucus(addressItemLayout);
	}

	@Override
	public void setValue(View convertView, Contact entity) {
		this.entity = entity;
		siteTextView.setText(entity.getCall());
		// An empty or null mobile falls back to the phone field.
		if((entity.getMobile() == null) ||("".equals(entity.getMobile())))
		{
			userPhoneTextView.setText(entity.getPhone());
		}
		else
		{
			userPhoneTextView.setText(entity.getMobile());
		}
		addressTextView.setText(entity.getAddress());
		// A preferred contact reports CHECKBOX while binding, so the listener learns the default
		// without a tap; setInterface must run before this.
		if(entity.isPreferred())
		{
			this.radioButton.setChecked(true);
			this.listener.onOperation(entity, CHECKBOX);
		}
		else
		{
			this.radioButton.setChecked(false);
		}
	}

	private void setLinearLayoutFoucus(final RelativeLayout layout) {
		layout.setFocusable(true);
		layout.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// On down the row turns gray, on up it turns transparent and reports CHECKBOX, and
				// move is consumed. Any other action restores the color and returns false.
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
					listener.onOperation(entity, CHECKBOX);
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
