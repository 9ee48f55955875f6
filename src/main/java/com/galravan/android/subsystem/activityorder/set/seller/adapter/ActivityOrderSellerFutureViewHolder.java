/*
 * Shows one seller-side order row and turns taps on it into listener callbacks. initWidget must
 * run once per row view before setValue: it finds the widgets, records the buttons' default labels
 * and attaches the click and touch handlers. setValue then writes the customer, time window,
 * totals and item list. It chooses the status text and the visible button from the status code,
 * refund intents, courier and the server time. The detail tap goes through onClick, while the four
 * operation buttons share one touch listener that drops quick repeat presses.
 */
package com.galravan.android.subsystem.activityorder.set.seller.adapter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.subsystem.activityorderitem.set.ActivityOrderItemSingleView;
import com.galravan.ycjd.share.tools.ActivityOrderNewUtil;
import com.galravan.ycjd.share.tools.OrderStatusConvert;
import com.galravan.ycjd.share.tools.PayWayChange;
import com.galravan.ycjd.share.view.adapter.ViewHolderBasic;
import com.galravan.ycjd.share.view.listener.OperationListener;

import java.text.SimpleDateFormat;
import java.util.Date;

import web.application.entity.ActivityOrder;
import web.application.entity.ActivityOrderItem;

/**
 * The holder lives as long as its row view, so every field reflects the order most recently bound
 * and must be fully rewritten by setValue.
 */
public class ActivityOrderSellerFutureViewHolder implements ViewHolderBasic<ActivityOrder> {

	private TextView orderNameTextView;
	private TextView clientNameTextView;
	private TextView clientPhoneTextView;
	private TextView clientAddressTextView;
	private TextView starttimeTextView;
	private TextView paymentTextView;
	private TextView payTypeTextView;// 支付方式
	private TextView quantityTextView;// 订单商品数量

	private Button detailButton;

	private Button operationAcceptButton;// 受理

	private Button operationSendButton;// 发货

	/**
	 * Default labels captured in initWidget; setValue restores them on each bind because refund
	 * states overwrite the labels and a recycled row would otherwise keep the changed text.
	 */
	private CharSequence acceptButtonText;
	private CharSequence sendButtonText;

	private Button operationEvaluationButton;
	private Button operationEvaluationFinishButton;

	private OperationListener<ActivityOrder> listener;

	// id对应的订单实体对象

	private ActivityOrder order;

	private TextView statusTv;

	private LinearLayout layout;

	private LinearLayout activityOrderNewLinearLayout;

	Context context;

	/**
	 * Press counter and time of the last forwarded press, kept per holder, so the debounce covers
	 * all four operation buttons of one row together.
	 */
	private int count = 0;
	private long firstClick = 0;
	private long lastClick = 0;

	/**
	 * A single instance serves all four operation buttons, which is why they share the counters
	 * above.
	 */
	private ButtonOnTouchListener listener1 = new ButtonOnTouchListener();

	private int position;

	/**
	 * Needed by setValue whenever an order has an end time, because Date.before throws on a null
	 * argument.
	 */
	private Date serverTime;// 服务器时间

	@Override
	public void initWidget(View convertView) {

		orderNameTextView = (TextView) convertView.findViewById(R.id.activityOrderOrderName);

		clientNameTextView = (TextView) convertView.findViewById(R.id.activityOrderClientName);

		clientPhoneTextView = (TextView) convertView.findViewById(R.id.activityOrderClientPhone);

		clientAddressTextView = (TextView) convertView.findViewById(R.id.activityOrderClientAddress);

		starttimeTextView = (TextView) convertView.findViewById(R.id.activityOrderStartTime);

		paymentTextView = (TextView) convertView.findViewById(R.id.activityOrderPayment);

		payTypeTextView = (TextView) convertView.findViewById(R.id.activityOrderPayType);
		// 按钮
		detailButton = (Button) convertView.findViewById(R.id.activityOrderDetailButton);

		operationAcceptButton = (Button) convertView.findViewById(R.id.activityOrderOperationButtonAccept);

		operationSendButton = (Button) convertView.findViewById(R.id.activityOrderOperationButtonSend);

		// Read before any setText call so the layout's own labels are what gets restored later.
		acceptButtonText = operationAcceptButton.getText();
		sendButtonText = operationSendButton.getText();

		operationEvaluationButton = (Button) convertView.findViewById(R.id.activityOrderOperationButtonEvaluation);
		operationEvaluationFinishButton = (Button) convertView.findViewById(R.id.activityOrderOperationButtonEvaluationFinish);

		statusTv = (TextView) convertView.findViewById(R.id.activityOrderForSellerStatusTextView);

		quantityTextView = (TextView) convertView.findViewById(R.id.productcounttextview);

		// 将按钮都设置为不可见
		operationAcceptButton.setVisibility(View.GONE);
		operationSendButton.setVisibility(View.GONE);
		operationEvaluationButton.setVisibility(View.GONE);
		operationEvaluationFinishButton.setVisibility(View.GONE);

		// 订单项详细展示
		layout = (LinearLayout) convertView.findViewById(R.id.activityOrderItemListView);

		activityOrderNewLinearLayout = (LinearLayout) convertView.findViewById(R.id.activityOrderNewLinearLayout);

		// Only the detail button uses click; the operation buttons rely on the touch listener's
		// debounce instead.
		detailButton.setOnClickListener(this);
		operationAcceptButton.setOnTouchListener(listener1);
		operationSendButton.setOnTouchListener(listener1);
		operationEvaluationButton.setOnTouchListener(listener1);
		operationEvaluationFinishButton.setOnTouchListener(listener1);

	}

	@Override
	public void setValue(View convertView, ActivityOrder entity) {
		order = entity;
		orderNameTextView.setText(entity.getName());
		// Name fallback: a non-empty customer wins, then the user's name, then the alias, else
		// blank. getUser must be non-null once the customer is empty.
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

		clientAddressTextView.setText(entity.getAddress());

		// The cast to int drops any fraction before display.
		quantityTextView.setText(((int) entity.getQuantity()) + "");

		if (entity.getStartTime() != null && entity.getEndTime() != null) {

			Date startDate = entity.getStartTime();

			Date endDate = entity.getEndTime();

			// Only hour and minute are shown, so a window spanning days reads like one within a
			// day.
			SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm");
			String startTimestr = sdf1.format(startDate);
			String endTimestr = sdf1.format(endDate);

			starttimeTextView.setText(startTimestr + "  ~  " + endTimestr);
		} else {
			starttimeTextView.setText("");
		}

		if (ActivityOrderNewUtil.isNew(entity.getId())) {
			activityOrderNewLinearLayout.setVisibility(View.VISIBLE);
		} else {
			activityOrderNewLinearLayout.setVisibility(View.GONE);
		}

		paymentTextView.setText(String.valueOf(entity.getTotal()));

		payTypeTextView.setText(PayWayChange.getString(entity.getPaymentMethod()));

		int orderStatus = entity.getStatus();

		// A recycled row may still show the previous order's buttons, so all are hidden before the
		// status decides which to show.
		setButtonGone();

		statusTv.setText(OrderStatusConvert.getStatus(orderStatus));
		operationAcceptButton.setText(acceptButtonText);
		operationSendButton.setText(sendButtonText);

		// 待受理：显示受理按钮
		if (orderStatus <= 10000) { //
			operationAcceptButton.setVisibility(View.VISIBLE);
		}
		// 已受理、待发货：显示发货按钮
		else if (orderStatus <= 20000) {
			// 双方退单意愿都为0时为正常订单
			if ((entity.getBuyerIntent() + entity.getSellerIntent()) == 0) {
				operationSendButton.setVisibility(View.VISIBLE);
			}

			if (entity.getCourier() != null) {
				operationSendButton.setVisibility(View.GONE);

				statusTv.setText("委托送餐中");
			}
		}
		// 已发货：可评价时显示评价按钮
		else if (orderStatus >= 35000) {
			if (entity.getEvaluate() >= 0) {
				operationEvaluationButton.setVisibility(View.VISIBLE);
			}
		}

		// 退单状态的处理：双方意愿不一致为申请退单中，一致为退单成功
		if ((entity.getBuyerIntent() + entity.getSellerIntent()) == 0) {

		} else if (entity.getBuyerIntent() != entity.getSellerIntent()) {
			statusTv.setText("申请退单中");
			if (orderStatus == 10000) {
				operationAcceptButton.setVisibility(View.VISIBLE);
				operationAcceptButton.setText("查看原因");

			} else if (orderStatus == 20000) {
				operationSendButton.setVisibility(View.VISIBLE);
				operationSendButton.setText("查看原因");

			}
		} else {
			if (orderStatus == 10000) {
				operationAcceptButton.setVisibility(View.VISIBLE);
				operationAcceptButton.setText("查看原因");

			} else if (orderStatus == 20000) {
				operationSendButton.setVisibility(View.VISIBLE);
				operationSendButton.setText("查看原因");

			}
			statusTv.setText("退单成功");
		}
		// 已过结束时间仍未受理的订单显示为已作废，不可操作
		if (entity.getEndTime() != null && entity.getEndTime().before(serverTime) && entity.getStatus() == 10000) {
			statusTv.setText("已作废");
			setButtonGone();
		}

		// 显示套餐内容
		layout.removeAllViews();
		if (entity.getItems() != null && !entity.getItems().isEmpty()) {
			for (ActivityOrderItem item : entity.getItems()) {
				ActivityOrderItemSingleView singleView = new ActivityOrderItemSingleView(context);
				singleView.setEntity(item);
				layout.addView(singleView);
			}
		}

	}

	@Override
	public void setInterface(OperationListener<ActivityOrder> listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {

		// Both branches call the listener, so setInterface must run before the first tap.
		switch (v.getId()) {

		case R.id.activityOrderDetailButton:
			listener.onDetail(order);

			// The new marker is cleared and saved only for orders still at status 10000; a new
			// order in any other status keeps its marker.
			if (ActivityOrderNewUtil.isNew(order.getId()) && order.getStatus() == 10000) {
				ActivityOrderNewUtil.saveNew(order.getId());
				activityOrderNewLinearLayout.setVisibility(View.GONE);
			}

			break;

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

		if (status == 10000) {
			return "待受理";
		} else if (status == 20000) {
			return "待发货";
		} else if (status == 35000) {
			return "待收货";
		} else {
			return "已完成";
		}

	}

	/**
	 * 
	 * 防止两次点击事件间隔太短(2s内)
	 * 
	 */

	private class ButtonOnTouchListener implements View.OnTouchListener {

		@Override
		public boolean onTouch(View v, MotionEvent e) {
			// Trace: a press at 0 s forwards (count 1), a press at 1 s clears (count 2 resets to
			// 0), and a press at 1.5 s forwards again. If more than 2 s pass after a forwarded
			// press, the counter resets and the next press forwards.
			switch (e.getAction()) {
			case MotionEvent.ACTION_DOWN:
				if ((firstClick != 0) && (System.currentTimeMillis() - firstClick) > 2000) {
					count = 0;
				}
				count++;
				if (count == 1) {
					listener.onOperation(order, position);
					firstClick = System.currentTimeMillis();
					// Same new-marker rule as the detail tap: only orders still at status 10000
					// are saved as seen.
					if (ActivityOrderNewUtil.isNew(order.getId()) && order.getStatus() == 10000) {
						ActivityOrderNewUtil.saveNew(order.getId());
						activityOrderNewLinearLayout.setVisibility(View.GONE);
					}

				} else if (count == 2) {
					clear();
				}
				break;

			default:
				break;

			}
			// Returning false leaves the touch unconsumed, so the button still gets its normal
			// pressed state and handling.
			return false;
		}

		private void clear() {
			count = 0;
			firstClick = 0;
			lastClick = 0;
		}
	}

	public void setNow(Date serverTime) {
		this.serverTime = serverTime;
	}

}
