/*
 * Fills one order row and turns its button taps into listener calls. The adapter calls initWidget
 * once per new row and then setContext, which must come before setValue because status colours are
 * read from the cached resources. setValue, setInterface and setPosition follow on every bind.
 * setValue hides all operation buttons, then sets a status label and colour from the status range,
 * and shows the evaluation button for completed orders with a non-negative evaluate value. onClick
 * passes the last bound order to the listener, adding its position for operation buttons.
 */
package com.galravan.android.subsystem.order.set.seller.agent.adapter;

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

@SuppressWarnings("deprecation")
public class OrderSellerAgentViewHolder implements ViewHolderBasic<Order> {
	/**
	 * Last order bound by setValue; onClick passes it to the listener.
	 */
	private Order order;

	private LinearLayout layout;

	private TextView orderNameTextView;

	private TextView courierNameTextView;

	private TextView courierPhoneTextView;

	private TextView clientNameTextView;

	private TextView clientPhoneTextView;

	private TextView clientAddressTextView;

	private TextView starttimeTextView;

	private TextView paymentTextView;

	private TextView payTypeTextView;

	private Button detailButton;

	private Button operationAcceptButton;

	private Button operationSendButton;

	private Button operationEvaluationButton;

	private Button operationEvaluationFinishButton;

	private TextView statusTv;

	private TextView quantityTextView;

	private OperationListener<Order> listener;

	/**
	 * Row index set on each bind and passed along with operation button taps.
	 */
	private int position;

	/**
	 * Cached by setContext and null until then, so setValue throws if called first.
	 */
	private Resources resource;

	Context context;

	@Override
	public void initWidget(View convertView) {
		orderNameTextView = (TextView) convertView.findViewById(R.id.orderSellerAgentOrderName);
		clientNameTextView = (TextView) convertView.findViewById(R.id.orderSellerAgentClientName);
		clientPhoneTextView = (TextView) convertView.findViewById(R.id.orderSellerAgentClientPhone);
		clientAddressTextView = (TextView) convertView.findViewById(R.id.orderSellerAgentClientAddress);
		starttimeTextView = (TextView) convertView.findViewById(R.id.orderSellerAgentStartTime);
		paymentTextView = (TextView) convertView.findViewById(R.id.orderSellerAgentPayment);
		payTypeTextView = (TextView) convertView.findViewById(R.id.orderSellerAgentPayType);
		detailButton = (Button) convertView.findViewById(R.id.orderSellerAgentDetailButton);
		courierNameTextView = (TextView) convertView.findViewById(R.id.orderSellerAgentAgentName);
		courierPhoneTextView = (TextView) convertView.findViewById(R.id.orderSellerAgentAgentPhone);
		operationAcceptButton = (Button) convertView.findViewById(R.id.orderSellerAgentOperationButtonAccept);
		operationSendButton = (Button) convertView.findViewById(R.id.orderSellerAgentOperationButtonSend);
		operationEvaluationButton = (Button) convertView.findViewById(R.id.orderSellerAgentOperationButtonEvaluation);
		operationEvaluationFinishButton = (Button) convertView.findViewById(R.id.orderSellerAgentOperationButtonEvaluationFinish);
		statusTv = (TextView) convertView.findViewById(R.id.orderSellerAgentForSellerStatusTextView);
		quantityTextView = (TextView) convertView.findViewById(R.id.productcounttextview);
		// Buttons start hidden; setValue hides them again on each bind and may reveal the
		// evaluation button.
		operationAcceptButton.setVisibility(View.GONE);
		operationSendButton.setVisibility(View.GONE);
		operationEvaluationButton.setVisibility(View.GONE);
		operationEvaluationFinishButton.setVisibility(View.GONE);

		layout = (LinearLayout) convertView.findViewById(R.id.orderSellerAgentItemListView);

		// 监听设置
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

		// Name falls back from customer, if non-empty, to user name, then alias; getUser must be
		// non-null when customer is empty, and if none match the name is cleared.
		if (order.getCustomer() != null && !order.getCustomer().equals("")) {
			clientNameTextView.setText(order.getCustomer());
		} else if (order.getUser().getUserName() != null) {
			clientNameTextView.setText(order.getUser().getUserName());
		} else if (order.getUser().getAlias() != null) {
			clientNameTextView.setText(order.getUser().getAlias());
		} else {
			clientNameTextView.setText("");
		}
		clientPhoneTextView.setText(entity.getPhone());
		quantityTextView.setText(new StringBuilder(String.valueOf((int)entity.getQuantity())).toString());
		clientAddressTextView.setText(entity.getAddress());
		// Shown as, for example, "09:00  ~  11:30"; if either time is missing, the text is cleared,
		// as are the courier fields below when there is no courier.
		if (entity.getStartTime() != null && entity.getEndTime() != null) {
			Date startDate = entity.getStartTime();
			Date endDate = entity.getEndTime();
			SimpleDateFormat format = new SimpleDateFormat("HH:mm");
			String startTimestr = format.format(startDate);
			String endTimestr = format.format(endDate);
			starttimeTextView.setText(new StringBuilder(String.valueOf(startTimestr)).append("  ~  ").append(endTimestr).toString());
		} else {
			starttimeTextView.setText("");
		}
		if (entity.getCourier() != null) {
			courierNameTextView.setText(entity.getCourier().getUserName());
			courierPhoneTextView.setText(entity.getCourier().getPhone());
		} else {
			courierNameTextView.setText("");
			courierPhoneTextView.setText("");
		}
		paymentTextView.setText(String.valueOf(entity.getTotal()));
		payTypeTextView.setText(PayWayChange.getString(entity.getPaymentMethod()));

		int orderStatus = entity.getStatus();
		// Hiding first keeps a recycled row from still showing a button meant for the previous
		// order.
		setButtonGone();
		// Statuses up to 20000 share the same red label, 20001 to 34999 get a green label, and
		// 35000 or more a blue one. For example, 35000 with evaluate -1 shows blue with no button,
		// while 35000 with 0.0 also shows the evaluation button.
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
			if (entity.getEvaluate() >= 0.0) {
				operationEvaluationButton.setVisibility(android.view.View.VISIBLE);
			}
		}

		this.order = entity;
		// Clearing first stops item views from piling up on recycled rows. One OrderItemSingleView
		// is added per item, so getItems must not return null.
		layout.removeAllViews();
		for (OrderItem item : entity.getItems()) {
			OrderItemSingleView sellerItemView = new OrderItemSingleView(context);
			sellerItemView.setEntity(item);
			layout.addView(sellerItemView);
		}
	}

	@Override
	public void setInterface(OperationListener<Order> listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// The detail button goes to onDetail. All four operation buttons share onOperation with
		// this row's position, and the list view acts on it only for statuses of 35000 or more.
		switch (id) {
		case R.id.orderSellerAgentDetailButton:
			listener.onDetail(order);
			break;
		case R.id.orderSellerAgentOperationButtonAccept:
		case R.id.orderSellerAgentOperationButtonSend:
		case R.id.orderSellerAgentOperationButtonEvaluation:
		case R.id.orderSellerAgentOperationButtonEvaluationFinish:
			listener.onOperation(order, position);
			break;
		default:
			break;
		}
	}

	public void reflesh(Order entity) {

	}

	/**
	 * 将下方按钮统一设置隐藏
	 */
	private void setButtonGone() {
		operationAcceptButton.setVisibility(android.view.View.GONE);
		operationSendButton.setVisibility(android.view.View.GONE);
		operationEvaluationButton.setVisibility(android.view.View.GONE);
		operationEvaluationFinishButton.setVisibility(android.view.View.GONE);
	}

	/**
	 * Keeps the context used to build item views and caches its resources for the status colours.
	 */
	public void setContext(Context context) {
		this.context = context;
		resource = context.getResources();
	}

	@Override
	public void setPosition(int position) {
		this.position = position;
	}
}
