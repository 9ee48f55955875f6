/*
 * Fills one agent order row from an Order and forwards its button clicks to an OperationListener.
 * When the adapter inflates a row it calls initWidget and then setContext; on each bind it calls
 * setValue, setInterface and setPosition. setContext has to come before setValue, because the
 * status colours read the Resources it stores and the item rows are built with its Context.
 * setValue also stores the order that onClick passes back, and setPosition stores the index sent
 * with operation clicks.
 */
package com.galravan.android.subsystem.order.set.agent.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.subsystem.orderitem.set.OrderItemSingleView;
import com.galravan.ycjd.share.tools.PayWayChange;
import com.galravan.ycjd.share.view.adapter.ViewHolderBasic;
import com.galravan.ycjd.share.view.listener.OperationListener;

import java.text.SimpleDateFormat;
import java.util.Date;

import web.application.entity.Order;
import web.application.entity.OrderItem;

/**
 * Holder for one agent order row. initWidget runs once per inflated view, and setValue runs on
 * every bind of that view.
 */
public class OrderAgentViewHolder implements
		ViewHolderBasic<Order> {

	/**
	 * Must be set before any button is clicked, since onClick calls it without a null check.
	 */
	private OperationListener<Order> listener;

	private TextView orderNameTextView;
	private TextView clientNameTextView;
	private TextView clientPhoneTextView;
	private TextView clientAddressTextView;
	private TextView starttimeTextView;
	private TextView paymentTextView;
	private TextView payTypeTextView;
	private TextView statusTv;
	
	
	private TextView courierNameTextView;
	private TextView courierPhoneTextView;
	
	private TextView companyNameTextView;
	private TextView companyPhoneTextView;
	
	private TextView quantityTextView;
	
	private Button detailButton;

	private Button operationAcceptButton;
	private Button operationSendButton;
	private Button operationEvaluationButton;
	private Button operationEvaluationFinishButton;

	/**
	 * 用来装菜品信息
	 */
	private LinearLayout layout;
	/**
	 * Null until setContext runs; setValue reads it for every status colour.
	 */
	private Resources resource;

	/**
	 * The entity from the latest setValue; it is the order handed to the listener on any click.
	 */
	private Order order;
	/**
	 * Row index sent with onOperation; refreshed on every bind because a recycled holder moves
	 * between rows.
	 */
	private int position;
	
	/**
	 * Used to construct the item views added in setValue.
	 */
	Context context;
	

	/**
	 * Runs once per inflated row, so the lookups here are not repeated on each bind.
	 */
	@Override
	public void initWidget(View convertView) {


		orderNameTextView = (TextView) convertView
				.findViewById(R.id.activityOrderOrderName);
		clientNameTextView = (TextView) convertView
				.findViewById(R.id.activityOrderClientName);
		clientPhoneTextView = (TextView) convertView
				.findViewById(R.id.activityOrderClientPhone);
		clientAddressTextView = (TextView) convertView
				.findViewById(R.id.activityOrderClientAddress);
		
		starttimeTextView=(TextView)convertView.findViewById(R.id.activityOrderStartTime);
		paymentTextView = (TextView) convertView
				.findViewById(R.id.activityOrderPayment);
		payTypeTextView = (TextView) convertView
				.findViewById(R.id.activityOrderPayType);
		detailButton = (Button) convertView
				.findViewById(R.id.activityOrderDetailButton);

		
		operationAcceptButton = (Button) convertView
				.findViewById(R.id.activityOrderOperationButtonAccept);
		operationSendButton = (Button) convertView
				.findViewById(R.id.activityOrderOperationButtonSend);
		operationEvaluationButton = (Button) convertView
				.findViewById(R.id.activityOrderOperationButtonEvaluation);
		operationEvaluationFinishButton = (Button) convertView
				.findViewById(R.id.activityOrderOperationButtonEvaluationFinish);

		statusTv = (TextView) convertView
				.findViewById(R.id.activityOrderForSellerStatusTextView);
		
		courierNameTextView=(TextView)convertView.findViewById(R.id.activityOrderCourierName);
		courierPhoneTextView=(TextView)convertView.findViewById(R.id.activityOrderCourierPhone);
		
		companyNameTextView=(TextView)convertView.findViewById(R.id.activityOrderCompanyName);
		companyPhoneTextView=(TextView)convertView.findViewById(R.id.activityOrderCompanyPhone);
		
		quantityTextView=(TextView)convertView.findViewById(R.id.productcounttextview);

		operationAcceptButton.setVisibility(View.GONE);
		operationSendButton.setVisibility(View.GONE);
		operationEvaluationButton.setVisibility(View.GONE);
		operationEvaluationFinishButton.setVisibility(View.GONE);

		layout = (LinearLayout) convertView
				.findViewById(R.id.activityOrderItemListView);

		// One handler serves all five buttons, and onClick tells them apart by view id.
		detailButton.setOnClickListener(this);
		operationAcceptButton.setOnClickListener(this);
		operationSendButton.setOnClickListener(this);
		operationEvaluationButton.setOnClickListener(this);
		operationEvaluationFinishButton.setOnClickListener(this);

	}

	@Override
	public void setValue(View convertView, Order entity) {
		orderNameTextView.setText(entity.getName());
		order = entity;
		orderNameTextView.setText(entity.getName());
		// Client name falls back from customer (if non-empty) to user name, then to alias.
		// getUser() must be non-null when customer is empty. If all are null, the name is cleared.
		if (order.getCustomer()!=null&&!order.getCustomer().equals("")) {
			clientNameTextView.setText(order.getCustomer());
		}else {
			if (order.getUser().getUserName()!=null) {
				clientNameTextView.setText(order.getUser().getUserName());
			}else {
				if (order.getUser().getAlias()!=null) {
					clientNameTextView.setText(order.getUser().getAlias());
				}else {
					clientNameTextView.setText("");
				}
			}
		}
		clientPhoneTextView.setText(entity.getPhone());
		clientAddressTextView.setText(entity.getAddress());
		
		// getCompany() must be non-null. A null company phone clears the phone text.
		companyNameTextView.setText(entity.getCompany().getName());
		
		if (entity.getCompany().getPhone()!=null) {
			companyPhoneTextView.setText(entity.getCompany().getPhone());
		} else {
			companyPhoneTextView.setText("");
		}
		
		
		// VISIBLE must be set again when a courier is present, because a recycled row may have
		// been hidden by an earlier order with no courier.
		if (entity.getCourier()==null) {
			courierNameTextView.setVisibility(View.GONE);
			courierPhoneTextView.setVisibility(View.GONE);
		}else {
			courierNameTextView.setText(entity.getCourier().getUserName());
			courierPhoneTextView.setText(entity.getCourier().getPhone());
			courierNameTextView.setVisibility(View.VISIBLE);
			courierPhoneTextView.setVisibility(View.VISIBLE);
		}
		
		
		// The int cast drops any fractional part toward zero, so 2.7 would show as 2.
		quantityTextView.setText(String.valueOf((int) entity.getQuantity()));
		
		// Shown only when both times exist, e.g. "09:30  ~  11:00" in the device time zone.
		// Otherwise the text is cleared.
		if ( entity.getStartTime()!=null && entity.getEndTime()!=null ) {
			Date startDate=entity.getStartTime();
			Date endDate=entity.getEndTime();
			// HH gives 24-hour time, so a 2:05 pm start prints as 14:05.
			SimpleDateFormat format=new SimpleDateFormat("HH:mm");
			
			String startTimestr= format.format(startDate);
			String endTimestr=format.format(endDate);
			starttimeTextView.setText(startTimestr+"  ~  "+endTimestr);
		} else {
			starttimeTextView.setText("");
		}
		// String.valueOf applies no rounding or currency formatting to the total.
		paymentTextView.setText(String.valueOf(entity.getTotal()));
		payTypeTextView.setText(PayWayChange.getString(entity
				.getPaymentMethod()));
		int orderStatus = entity.getStatus();
		// Hides all operation buttons first, so a recycled row never keeps a button left visible
		// by an earlier order.
		setButtonGone();
		// Status bands: values of 20000 or below take the red label (both first branches), 20001
		// to 34999 take the green one, and 35000 and above take the blue one; for example, 34999
		// is green and 35000 is blue.
		if (orderStatus <= 10000) {
			statusTv.setText("已作废");
			statusTv.setTextColor(resource.getColor(R.color.button_red));
		} else if (orderStatus <= 20000) {
			// 已作废
			statusTv.setText("已作废");
			statusTv.setTextColor(resource.getColor(R.color.button_red));
		} else if (orderStatus < 35000) {
			// 送货中
			statusTv.setText("代收货");
			statusTv.setTextColor(resource.getColor(R.color.button_green));
		} else {
			// 已完成
			statusTv.setText("已完成");
			statusTv.setTextColor(resource.getColor(R.color.button_blue_focus));
			if (entity.getEvaluate() >= 0) {
				operationEvaluationButton.setVisibility(View.VISIBLE);
			}
		}
		order = entity;
		// Old item views are cleared first, or a recycled row would still show the previous
		// order's items. getItems() must be non-null, and an empty list leaves the area blank.
		layout.removeAllViews();
		for (OrderItem orderItem : entity.getItems()) {
			OrderItemSingleView orderItemSingle = new OrderItemSingleView(
					context);
			orderItemSingle.setEntity(orderItem);
			layout.addView(orderItemSingle);
		}
		setButtonGone();
	}

	@Override
	public void setInterface(OperationListener<Order> listener) {
		this.listener = listener;
	}

	/**
	 * All four operation buttons raise the same callback with the order and position, so the call
	 * alone does not show which button was pressed.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.activityOrderDetailButton:
			listener.onDetail(order);
			break;
		case R.id.activityOrderOperationButtonAccept:
		case R.id.activityOrderOperationButtonSend:
		case R.id.activityOrderOperationButtonEvaluation:
		case R.id.activityOrderOperationButtonEvaluationFinish:
			listener.onOperation(order, position);
			break;
		default:
			break;
		}
	}

	public void reflesh(Order entity) {
	}

	/**
	 * 设置按钮为隐藏
	 */
	private void setButtonGone() {
		operationAcceptButton.setVisibility(View.GONE);
		operationSendButton.setVisibility(View.GONE);
		operationEvaluationButton.setVisibility(View.GONE);
		operationEvaluationFinishButton.setVisibility(View.GONE);
	}

	public void setContext(Context context) {
		this.context = context;
		resource = context.getResources();
	}

	@Override
	public void setPosition(int position) {
		this.position = position;
	}

}
