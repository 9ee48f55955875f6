/*
 * Fills one order row: customer, contact, company, courier, time window, payment, item sub-views
 * and a status label. It also decides which operation buttons show. initWidget must run once per
 * row view before setValue, and setValue runs on every bind of a possibly recycled row. So it
 * first resets buttons and labels and rebuilds the item list. The status code and the buyer and
 * seller intents choose the buttons and label, later rules override earlier ones, and permission
 * false hides every operation button at the end. Clicks go to the OperationListener with the last
 * bound order and position.
 */
package com.galravan.android.subsystem.activityorder.set.agent.adapter;

import android.annotation.SuppressLint;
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

public class ActivityOrderAgentViewHolder implements ViewHolderBasic<ActivityOrder> {

	private OperationListener<ActivityOrder> listener;

	private TextView orderNameTextView;
	private TextView clientNameTextView;
	private TextView clientPhoneTextView;
	private TextView clientAddressTextView;
	private TextView payTypeTextView;
	private TextView starttimeTextView;
	private TextView paymentTextView;
	private TextView courierNameTextView;
	private TextView courierPhoneTextView;
	private TextView companyNameTextView;
	private TextView companyPhoneTextView;

	private Button detailButton;
	private Button operationAcceptButton;
	private Button operationSendButton;
	private Button operationEvaluationButton;
	private Button operationEvaluationFinishButton;
	private TextView statusTv;
	private TextView quantityTextView;

	private LinearLayout layout;

	/**
	 * Default button texts captured from the layout, restored on each bind after a row was
	 * relabelled.
	 */
	private CharSequence acceptLabel;
	private CharSequence sendLabel;

	private ActivityOrder order;

	Context context;
	private int position;
	private boolean permission;
	private Date serverTime;

	@Override
	public void initWidget(View convertView) {
		orderNameTextView = (TextView) convertView.findViewById(R.id.activityOrderOrderName);
		clientNameTextView = (TextView) convertView.findViewById(R.id.activityOrderClientName);
		clientPhoneTextView = (TextView) convertView.findViewById(R.id.activityOrderClientPhone);
		clientAddressTextView = (TextView) convertView.findViewById(R.id.activityOrderClientAddress);
		starttimeTextView = (TextView) convertView.findViewById(R.id.activityOrderStartTime);
		paymentTextView = (TextView) convertView.findViewById(R.id.activityOrderPayment);
		payTypeTextView = (TextView) convertView.findViewById(R.id.activityOrderPayType);
		courierNameTextView = (TextView) convertView.findViewById(R.id.activityOrderCourierName);
		courierPhoneTextView = (TextView) convertView.findViewById(R.id.activityOrderCourierPhone);
		companyNameTextView = (TextView) convertView.findViewById(R.id.activityOrderCompanyName);
		companyPhoneTextView = (TextView) convertView.findViewById(R.id.activityOrderCompanyPhone);

		detailButton = (Button) convertView.findViewById(R.id.activityOrderDetailButton);
		operationAcceptButton = (Button) convertView.findViewById(R.id.activityOrderOperationButtonAccept);
		operationSendButton = (Button) convertView.findViewById(R.id.activityOrderOperationButtonSend);
		operationEvaluationButton = (Button) convertView.findViewById(R.id.activityOrderOperationButtonEvaluation);
		operationEvaluationFinishButton = (Button) convertView.findViewById(R.id.activityOrderOperationButtonEvaluationFinish);
		statusTv = (TextView) convertView.findViewById(R.id.activityOrderForSellerStatusTextView);
		quantityTextView = (TextView) convertView.findViewById(R.id.productcounttextview);
		acceptLabel = operationAcceptButton.getText();
		sendLabel = operationSendButton.getText();

		// All operation buttons start hidden; setValue shows the ones that apply.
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

	@SuppressLint("SimpleDateFormat")
	@Override
	public void setValue(View convertView, ActivityOrder entity) {
		this.order = entity;
		orderNameTextView.setText(entity.getName());
		// The name falls back from customer to user name to alias. A null or empty customer
		// requires getUser() to be non-null.
		if (order.getCustomer() != null && !order.getCustomer().equals(""))
			clientNameTextView.setText(order.getCustomer());
		else if (order.getUser().getUserName() != null)
			clientNameTextView.setText(order.getUser().getUserName());
		else if (order.getUser().getAlias() != null)
			clientNameTextView.setText(order.getUser().getAlias());
		else
			clientNameTextView.setText("");
		clientPhoneTextView.setText(entity.getPhone());
		// The quantity is cut to a whole number before display.
		quantityTextView.setText((int) entity.getQuantity()+"");
		
		clientAddressTextView.setText(entity.getAddress());
		companyNameTextView.setText(entity.getCompany().getName());
		if (entity.getCompany().getPhone() != null)
			companyPhoneTextView.setText(entity.getCompany().getPhone());
		else
			companyPhoneTextView.setText("");
		// Courier fields are hidden when no courier is assigned and shown again on rebind, since
		// the row may be recycled.
		if (entity.getCourier() == null) {
			courierNameTextView.setVisibility(View.GONE);
			courierPhoneTextView.setVisibility(View.GONE);
		} else {
			courierNameTextView.setText(entity.getCourier().getUserName());
			courierPhoneTextView.setText(entity.getCourier().getPhone());
			courierNameTextView.setVisibility(View.VISIBLE);
			courierPhoneTextView.setVisibility(View.VISIBLE);
		}
		// Times show as hour:minute, e.g. "11:30  ~  13:00". Unless both ends are present, the
		// field is cleared.
		if (entity.getStartTime() != null && entity.getEndTime() != null) {
			Date start = entity.getStartTime();
			Date end = entity.getEndTime();
			SimpleDateFormat format = new SimpleDateFormat("HH:mm");
			String startTimestr = format.format(start);
			String endTimestr = format.format(end);
			starttimeTextView.setText(startTimestr + "  ~  " + endTimestr);
		} else {
			starttimeTextView.setText("");
		}

		paymentTextView.setText(String.valueOf(entity.getTotal()));
		payTypeTextView.setText(PayWayChange.getString(entity.getPaymentMethod()));

		int status = entity.getStatus();
		// Reset before any rule runs so a recycled row shows no leftover buttons or relabelled
		// texts.
		setButtonGone();
		operationAcceptButton.setText(acceptLabel);
		operationSendButton.setText(sendLabel);

		// Status up to 10000 shows accept. Up to 20000 shows send only with no intents. 35000 and
		// up shows evaluate when the score is at least 0. 32000 shows none.
		if (status <= 10000) {
			operationAcceptButton.setVisibility(View.VISIBLE);
		} else if (status <= 20000) {
			if (entity.getBuyerIntent() + entity.getSellerIntent() == 0)
				operationSendButton.setVisibility(View.VISIBLE);
		} else if (status >= 35000) {
			if (entity.getEvaluate() >= 0.0)
				operationEvaluationButton.setVisibility(View.VISIBLE);
		}
		statusTv.setText(OrderStatusConvert.getStatus(status));

		// Only the sum is tested: a zero sum means no return request, and then the status label
		// stays.
		if (entity.getBuyerIntent() + entity.getSellerIntent() == 0) {
		} else {
			// 如果买家和卖家的意愿不同 则是申请退单中
			if (entity.getBuyerIntent() != entity.getSellerIntent()) {
				statusTv.setText("申请退单中");
				if (status == 10000) {
					operationAcceptButton.setVisibility(View.VISIBLE);
					operationAcceptButton.setText("查看原因");
				} else if (status == 20000) {
					operationSendButton.setVisibility(View.VISIBLE);
					operationSendButton.setText("查看原因");
				}
			} else { // 意愿相同 退单成功
				if (status == 10000) {
					operationAcceptButton.setVisibility(View.VISIBLE);
					operationAcceptButton.setText("查看原因");
				} else if (status == 20000) {
					operationSendButton.setVisibility(View.VISIBLE);
					operationSendButton.setText("查看原因");
				}
				statusTv.setText("退单成功");
			}
		}
		// An unaccepted order (10000) whose end time is past is marked 已作废 with all buttons
		// hidden. When endTime is set, serverTime must be non-null, or Date.before throws.
		if (entity.getEndTime() != null && entity.getEndTime().before(serverTime) && entity.getStatus() == 10000) {
			statusTv.setText("已作废");
			setButtonGone();
		}

		// Old item views come from the previous order bound to this row, so they are cleared
		// before adding.
		layout.removeAllViews();
		for (ActivityOrderItem item : entity.getItems()) {
			ActivityOrderItemSingleView view = new ActivityOrderItemSingleView(context);
			view.setEntity(item);
			layout.addView(view);
		}

		// Applied last so it overrides every rule above. The agent list screen passes false, which
		// leaves only the detail button.
		if (!permission) {
			operationAcceptButton.setVisibility(View.GONE);
			operationSendButton.setVisibility(View.GONE);
			operationEvaluationButton.setVisibility(View.GONE);
			operationEvaluationFinishButton.setVisibility(View.GONE);
		}

	}

	@Override
	public void setInterface(OperationListener<ActivityOrder> listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.activityOrderDetailButton:
			listener.onDetail(order);
			break;
		// The four operation buttons fall through to one onOperation call. The listener can tell
		// them apart only by the order's state.
		case R.id.activityOrderOperationButtonAccept:

		case R.id.activityOrderOperationButtonSend:

		case R.id.activityOrderOperationButtonEvaluation:

		case R.id.activityOrderOperationButtonEvaluationFinish:
			listener.onOperation(order, position);
			break;
		}
	}

	private void setButtonGone() {
		operationAcceptButton.setVisibility(View.GONE);
		operationSendButton.setVisibility(View.GONE);
		operationEvaluationButton.setVisibility(View.GONE);
		operationEvaluationFinishButton.setVisibility(View.GONE);
	}

	public void setContext(Context context) {
		this.context = context;
	}

	@Override
	public void setPosition(int position) {
		this.position = position;
	}

	public void reflesh(ActivityOrder entity) {
	}

	private String getStatus(int status) {
		return status == 10000 ? "待受理" : status == 20000 ? "待发货" : status == 35000 ? "待收货" : "已完成";
	}

	public void setPermission(boolean permission) {
		this.permission = permission;
	}

	public void setNow(Date serverTime) {
		this.serverTime = serverTime;
	}

}
