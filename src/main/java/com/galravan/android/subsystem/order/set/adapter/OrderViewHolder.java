/*
 * Shows one seller order in a row and turns its button clicks into listener calls. The call order
 * is fixed: initWidget finds the views, hides the four operation buttons and makes the holder
 * their click handler; setContext supplies resources and context; then setValue fills the texts,
 * status and item subviews. onClick sends the detail button to onDetail and any operation button
 * to onOperation with the stored position, so setInterface and setPosition must be called before
 * clicks arrive.
 */
package com.galravan.android.subsystem.order.set.adapter;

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

public class OrderViewHolder implements ViewHolderBasic<Order> {

	private TextView orderNameTextView;
	private TextView clientNameTextView;
	private TextView clientPhoneTextView;
	private TextView clientAddressTextView;
	private TextView starttimeTextView;
	private TextView payTypeTextView;
	private TextView paymentTextView;
	private TextView quantityTextView;
	private Button detailButton;
	private Button operationAcceptButton;
	private Button operationSendButton;
	private Button operationEvaluationButton;
	private Button operationEvaluationFinishButton;
	private LinearLayout layout;
	private TextView statusTv;

	/**
	 * Set by the adapter after setValue and passed to onOperation, so listeners can locate the
	 * order in the list.
	 */
	private int position;
	private Order order;
	/**
	 * Used to build one OrderItemSingleView for each order item, so it must be set before setValue
	 * runs.
	 */
	Context context;

	private OperationListener<Order> listener;

	private Resources resource;

	@Override
	public void initWidget(View convertView) {

		orderNameTextView = (TextView) convertView
				.findViewById(R.id.orderOrderName);
		clientNameTextView = (TextView) convertView
				.findViewById(R.id.orderClientName);
		clientPhoneTextView = (TextView) convertView
				.findViewById(R.id.orderClientPhone);
		clientAddressTextView = (TextView) convertView
				.findViewById(R.id.orderClientAddress);
		starttimeTextView = (TextView) convertView
				.findViewById(R.id.orderStartTime);
		paymentTextView = (TextView) convertView
				.findViewById(R.id.orderPayment);
		payTypeTextView = (TextView) convertView.findViewById(R.id.orderPayType);
		detailButton = (Button) convertView.findViewById(R.id.orderDetailButton);
		operationAcceptButton = (Button) convertView
				.findViewById(R.id.orderOperationButtonAccept);
		operationSendButton = (Button) convertView
				.findViewById(R.id.orderOperationButtonSend);
		operationEvaluationButton = (Button) convertView
				.findViewById(R.id.orderOperationButtonEvaluation);
		operationEvaluationFinishButton = (Button) convertView
				.findViewById(R.id.orderOperationButtonEvaluationFinish);
		statusTv = (TextView) convertView
				.findViewById(R.id.orderForSellerStatusTextView);
		quantityTextView = (TextView) convertView
				.findViewById(R.id.productcounttextview);
		operationAcceptButton.setVisibility(View.GONE);
		operationSendButton.setVisibility(View.GONE);
		operationEvaluationButton.setVisibility(View.GONE);
		operationEvaluationFinishButton.setVisibility(View.GONE);
		layout = (LinearLayout) convertView
				.findViewById(R.id.orderItemListView);

		// The holder itself handles these clicks and tells the buttons apart by view id in
		// onClick.
		detailButton.setOnClickListener(this);
		operationAcceptButton.setOnClickListener(this);
		operationSendButton.setOnClickListener(this);
		operationEvaluationButton.setOnClickListener(this);
		operationEvaluationFinishButton.setOnClickListener(this);

	}

	@Override
	public void setValue(View convertView, Order entity) {

		order = entity;
		orderNameTextView.setText(entity.getName());
		// The name comes from the first usable source: a non-empty customer, then the user's
		// userName, then the alias, else empty text. When the customer is null or empty, getUser()
		// is dereferenced, so the order must carry a user in that case.
		if(order.getCustomer() != null&&!order.getCustomer().equals("")){
			clientNameTextView.setText(order.getCustomer());
		} else if(order.getUser().getUserName()!= null){
			clientNameTextView.setText(order.getUser().getUserName());
		} else if(order.getUser().getAlias()!= null){
			clientNameTextView.setText(order.getUser().getAlias());
		} else {
			clientNameTextView.setText("");
		}
		
		clientPhoneTextView.setText(entity.getPhone());
		clientAddressTextView.setText(entity.getAddress());

		// The (int) cast drops any fractional part of the quantity before it is shown.
		quantityTextView.setText(new StringBuilder().append((int)entity.getQuantity()).toString());

		// Both times are needed, e.g. "11:30:00  ~  12:30:00". Otherwise the text is cleared, so a
		// recycled row does not show another order's range.
		if (entity.getStartTime() != null && entity.getEndTime() != null) {

			Date startDate = entity.getStartTime();
			Date endDate = entity.getEndTime();
			SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
			String startTimestr = format.format(startDate);
			String endTimestr = format.format(endDate);
			starttimeTextView.setText(new StringBuilder().append(startTimestr)
					.append("  ~  ").append(endTimestr).toString());
		} else {
			starttimeTextView.setText("");
		}
		// The total is shown as its plain String.valueOf form with no currency symbol.
		paymentTextView.setText(String.valueOf(entity.getTotal()));
		payTypeTextView
				.setText(PayWayChange.getString(entity.getPaymentMethod()));

		int orderStatus = entity.getStatus();
		// All operation buttons are hidden first, so a recycled row never keeps another order's
		// evaluation button.
		setButtonGone();

		// Same ranges as the buyer row: up to 20000 is red, 20001 to 34999 is green, and 35000 or
		// more is blue. For example, status 40000 with evaluate 2 shows the evaluation button,
		// while evaluate 0 leaves it hidden because the test is strictly positive.
		if (orderStatus <= 10000) {
			statusTv.setText("已作废");
			statusTv.setTextColor(resource.getColor(R.color.button_red));
		} else if (orderStatus <= 20000) {
			statusTv.setText("已作废");
			statusTv.setTextColor(resource.getColor(R.color.button_red));
		} else if (orderStatus < 35000) {
			statusTv.setText("代收货");
			statusTv.setTextColor(resource.getColor(R.color.button_green));
		} else {
			statusTv.setText("已完成");
			statusTv.setTextColor(resource.getColor(R.color.button_blue_focus));
			if (entity.getEvaluate() > 0) {
				operationEvaluationButton.setVisibility(View.VISIBLE);
			}
		}
		this.order = entity;
		// Old item subviews are removed before new ones are added; with null or empty items the
		// area stays empty.
		layout.removeAllViews();
		if (entity.getItems() != null && !entity.getItems().isEmpty()) {
			for (OrderItem item : entity.getItems()) {

				OrderItemSingleView view = new OrderItemSingleView(context);
				view.setEntity(item);
				layout.addView(view);
			}
		}

	}

	@Override
	public void setInterface(OperationListener<Order> listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		// 打开详情
		case R.id.orderDetailButton:
			listener.onDetail(order);
			break;

		// 订单操作
		case R.id.orderOperationButtonAccept:
		case R.id.orderOperationButtonSend:
		case R.id.orderOperationButtonEvaluation:
		case R.id.orderOperationButtonEvaluationFinish:
			// All four operation buttons share one callback, so the listener has to decide what to
			// do from the order's state.
			listener.onOperation(order, position);
			break;
		default:
			break;
		}
	}

	private void setButtonGone() {
		operationAcceptButton.setVisibility(View.GONE);
		operationSendButton.setVisibility(View.GONE);
		operationEvaluationButton.setVisibility(View.GONE);
		operationEvaluationFinishButton.setVisibility(View.GONE);
	}

	/**
	 * Caches the resources that setValue needs for status colours.
	 */
	public void setContext(Context context) {
		this.context = context;
		resource = context.getResources();
	}

	@Override
	public void setPosition(int position) {
		this.position = position;
	}

	public void reflesh(Order order) {

	}
}
