/*
 * Fills one order row and routes its button clicks to a listener. initWidget must run first to
 * find the widgets and register the holder as their click listener. setContext must come before
 * setValue, which builds item subviews with that context. setValue copies the order's fields into
 * the views, picks the visible operation button from the status code and the buyer and seller
 * intents, and remembers the order. onClick hands that order, with the index from setPosition, to
 * the listener from setInterface.
 */
package com.galravan.android.subsystem.activityorder.set.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.subsystem.activityorderitem.set.ActivityOrderItemSingleView;
import com.galravan.ycjd.share.tools.OrderStatusConvert;
import com.galravan.ycjd.share.tools.PayWayChange;
import com.galravan.ycjd.share.view.adapter.ViewHolderBasic;
import com.galravan.ycjd.share.view.listener.OperationListener;

import java.text.SimpleDateFormat;
import java.util.Date;

import web.application.entity.ActivityOrder;
import web.application.entity.ActivityOrderItem;

public class ActivityOrderViewHolder implements ViewHolderBasic<ActivityOrder> {

	private TextView orderNameTextView, clientNameTextView, clientPhoneTextView,
			clientAddressTextView, starttimeTextView, paymentTextView,
			payTypeTextView,statusTv;
	private Button detailButton, operationEvaluationButton,
			operationEvaluationFinishButton, operationAcceptButton,
			operationSendButton;
	/**
	 * Set by every setValue call, so a clicked recycled row reports the order it shows now, not an
	 * earlier one.
	 */
	private ActivityOrder order;
	private OperationListener<ActivityOrder> listener;
	Context context;
	/**
	 * Row index passed to onOperation so the listener can tell which row was acted on.
	 */
	private int position;
	private LinearLayout layout;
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
		starttimeTextView = (TextView) convertView
				.findViewById(R.id.activityOrderStartTime);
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
		// Every operation button starts hidden, and setValue decides which ones to show.
		operationAcceptButton.setVisibility(View.GONE);
		operationSendButton.setVisibility(View.GONE);
		operationEvaluationButton.setVisibility(View.GONE);
		operationEvaluationFinishButton.setVisibility(View.GONE);
		layout = (LinearLayout) convertView.findViewById(R.id.activityOrderItemListView);
		detailButton.setOnClickListener(this);
		operationAcceptButton.setOnClickListener(this);
		operationSendButton.setOnClickListener(this);
		operationEvaluationButton.setOnClickListener(this);
		operationEvaluationFinishButton.setOnClickListener(this);

	}

	@Override
	public void setValue(View convertView,ActivityOrder entity) {
		order = entity;
		orderNameTextView.setText(entity.getName());
		clientNameTextView.setText(entity.getCustomer());
		clientPhoneTextView.setText(entity.getPhone());
		clientAddressTextView.setText(entity.getAddress());
		// The time range is written only when both start and end are set. Otherwise the text view
		// is cleared, so a recycled row does not show another order's range.
		if (!(entity.getStartTime() == null || entity.getEndTime() == null)) {
			Date startDate = entity.getStartTime();
			Date endDate = entity.getEndTime();
			// Only the time of day is shown. For example, a start of 09:30 and an end of 11:00
			// give "09:30:00  ~  11:00:00".
			SimpleDateFormat format1 = new SimpleDateFormat("HH:mm:ss");
			String startTimestr = format1.format(startDate);
			String endTimestr = format1.format(endDate);
			starttimeTextView.setText(startTimestr +"  ~  " +endTimestr);
		} else {
			starttimeTextView.setText("");
		}
		paymentTextView.setText(String.valueOf(entity.getTotal()));
		payTypeTextView.setText(PayWayChange.getString(entity.getPaymentMethod()));
		int orderStatus = entity.getStatus();
		// Hides all four operation buttons first, because a recycled row may still show the
		// buttons of its previous order.
		setButtonGone();
		
		if (orderStatus == 10000) {
			operationAcceptButton.setVisibility(View.VISIBLE);
		} else if (orderStatus == 20000) {
			// For status 20000, the send button is shown only when at least one of the two intents
			// is nonzero.
			if(entity.getBuyerIntent()+entity.getSellerIntent() != 0){
				operationSendButton.setVisibility(View.VISIBLE);
			}

		} else if (orderStatus == 35000) {
			// For status 35000, the evaluation button is shown when evaluate is zero or more.
			if (entity.getEvaluate() >= 0) {
				operationEvaluationButton.setVisibility(View.VISIBLE);
			}
		}
		// This is the default status text; the intent block below may overwrite it.
		statusTv.setText(OrderStatusConvert.getStatus(orderStatus));
		
		// A nonzero intent sum marks a cancellation. Unequal intents, such as buyer 1 and seller
		// 0, give "申请退单中". Equal ones, such as both 1, give "退单成功" and hide the accept button. In
		// both cases, statuses 10000 and 20000 show the send button relabeled "查看原因".
		if (entity.getBuyerIntent()+entity.getSellerIntent() != 0) {
			if (!(entity.getBuyerIntent() == entity.getSellerIntent())) {
				statusTv.setText("申请退单中");
				if (orderStatus == 10000) {
					operationSendButton.setVisibility(View.VISIBLE);
					operationSendButton.setText("查看原因");
				} else if (orderStatus == 20000) {
					operationSendButton.setVisibility(View.VISIBLE);
					operationSendButton.setText("查看原因");
				}
			} else {
				if (orderStatus == 10000) {
					operationSendButton.setVisibility(View.VISIBLE);
					operationSendButton.setText("查看原因");
				} else if (orderStatus == 20000) {
					operationSendButton.setVisibility(View.VISIBLE);
					operationSendButton.setText("查看原因");
				}
				statusTv.setText("退单成功");
				operationAcceptButton.setVisibility(View.GONE);
			}
		}
		// Clears the previous order's item views and then adds one ActivityOrderItemSingleView per
		// item. getItems must not return null, or the loop throws NullPointerException.
		layout.removeAllViews();
		for(ActivityOrderItem item : entity.getItems()){
			ActivityOrderItemSingleView view = new ActivityOrderItemSingleView(context);
			view.setEntity(item);
			layout.addView(view);
		}
	}

	@Override
	public void setInterface(OperationListener<ActivityOrder> listener) {
		this.listener=listener;
	}

	@Override
	public void onClick(View v) {
		// The listener must be set before any click. The four operation buttons all go to
		// onOperation, so the listener has to tell them apart from the order's state.
		switch (v.getId()) {
		case R.id.activityOrderDetailButton:
			listener.onDetail(order);
			break;
		case R.id.activityOrderOperationButtonAccept:
		case R.id.activityOrderOperationButtonSend:
		case R.id.activityOrderOperationButtonEvaluation:
		case R.id.activityOrderOperationButtonEvaluationFinish:
			listener.onOperation(order,position);
			break;
		default:
			break;
		}
	}

	private void setButtonGone(){
		operationAcceptButton.setVisibility(View.GONE);
		operationSendButton.setVisibility(View.GONE);
		operationEvaluationButton.setVisibility(View.GONE);
		operationEvaluationFinishButton.setVisibility(View.GONE);
	}
	
	public void setContext(Context context){
		this.context = context;
	}
	
	@Override
	public void setPosition(int position) {
		this.position=position;
	}

	public void reflesh(ActivityOrder order){
	}
	
	/**
	 * Maps the three status codes to labels, and any other code to "已完成".
	 */
	private String getStatus(int status){
		return status == 10000 ? "待受理" : status == 20000
				? "待发货" : status == 35000 ? "待收货" : "已完成";
	}
	
}
