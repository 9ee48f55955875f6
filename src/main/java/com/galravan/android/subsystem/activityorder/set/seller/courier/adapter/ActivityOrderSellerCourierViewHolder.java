/*
 * Fills one order row: initWidget looks up the widgets once, setValue writes an order's fields,
 * status text, operation buttons and item views, and the click and touch handlers report back
 * through the OperationListener. The adapter reuses the holder across rows, so setValue first
 * resets every button it may change. The adapter must set the position, listener and context
 * before any touch arrives. All four operation buttons share the touch counter and the first-touch
 * time.
 */
package com.galravan.android.subsystem.activityorder.set.seller.courier.adapter;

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

public class ActivityOrderSellerCourierViewHolder implements ViewHolderBasic<ActivityOrder> {

	Context context;
	
	private TextView orderNameTextView;
	private TextView clientNameTextView;
	private TextView clientPhoneTextView;
	private TextView clientAddressTextView;
	private TextView starttimeTextView;
	/** 付款金额 */
	private TextView paymentTextView;
	/** 付款类型 */
	private TextView payTypeTextView;
	private TextView quantityTextView;
	private Button detailButton;
	private TextView courierNameTextView;
	private TextView courierPhone;
	/** 订单状态转TextView */
	private TextView statusTv;
	private LinearLayout layout;
	private LinearLayout activityOrderNewLinearLayout;

	/** 订单状态转Button */
	private Button operationAcceptButton;
	private Button operationSendButton;
	private Button operationEvaluationButton;
	private Button operationEvaluationFinishButton;

	private ActivityOrder order;
	private OperationListener<ActivityOrder> listener;
	/**
	 * count, firstClick and lastClick hold the double-tap guard state used by
	 * ButtonOnTouchListener. They belong to the holder, so all four operation buttons share them.
	 */
	private int count = 0;
	private long firstClick = 0;
	private long lastClick = 0;
	private int position;
	private CharSequence acceptButtonText;
	private ButtonOnTouchListener listener1 = new ButtonOnTouchListener();

	@Override
	public void initWidget(View convertView) {

		orderNameTextView = (TextView) convertView
				.findViewById(R.id.activityOrderSellerAgentOrderName);
		clientNameTextView = (TextView) convertView
				.findViewById(R.id.activityOrderSellerAgentClientName);
		clientPhoneTextView = (TextView) convertView
				.findViewById(R.id.activityOrderSellerAgentClientPhone);
		clientAddressTextView = (TextView) convertView
				.findViewById(R.id.activityOrderSellerAgentClientAddress);
		starttimeTextView = (TextView) convertView
				.findViewById(R.id.activityOrderSellerAgentStartTime);
		paymentTextView = (TextView) convertView
				.findViewById(R.id.activityOrderSellerAgentPayment);
		payTypeTextView = (TextView) convertView
				.findViewById(R.id.activityOrderSellerAgentPayType);
		detailButton = (Button) convertView
				.findViewById(R.id.activityOrderSellerAgentDetailButton);
		courierNameTextView = (TextView) convertView
				.findViewById(R.id.activityOrderSellerAgentAgentName);
		operationAcceptButton = (Button) convertView
				.findViewById(R.id.activityOrderSellerAgentOperationButtonAccept);
		// Keeps the layout's original label so setValue can restore it after a refund order's bind
		// has replaced it with the view-reason text.
		acceptButtonText = operationAcceptButton.getText();
		operationSendButton = (Button) convertView
				.findViewById(R.id.activityOrderSellerAgentOperationButtonSend);
		operationEvaluationButton = (Button) convertView
				.findViewById(R.id.activityOrderSellerAgentOperationButtonEvaluation);
		operationEvaluationFinishButton = (Button) convertView
				.findViewById(R.id.activityOrderSellerAgentOperationButtonEvaluationFinish);
		statusTv = (TextView) convertView
				.findViewById(R.id.activityOrderSellerAgentForSellerStatusTextView);
		quantityTextView = (TextView) convertView.findViewById(R.id.productcounttextview);
		
		courierPhone = (TextView) convertView.findViewById(R.id.activityOrderSellerAgentAgentPhone);
		
		activityOrderNewLinearLayout = (LinearLayout) convertView.findViewById(R.id.activityOrderNewLinearLayout);
		
		// All operation buttons start hidden, and setValue shows only the ones that fit the
		// order's status.
		operationAcceptButton.setVisibility(View.GONE);
		operationSendButton.setVisibility(View.GONE);
		operationEvaluationButton.setVisibility(View.GONE);
		operationEvaluationFinishButton.setVisibility(View.GONE);
		
		layout = (LinearLayout) convertView
				.findViewById(R.id.activityOrderSellerAgentItemListView);

		// The holder itself handles the detail button's click in onClick, while the operation
		// buttons go through the touch listener instead.
		detailButton.setOnClickListener(this);
		operationAcceptButton.setOnTouchListener(listener1);
		operationSendButton.setOnTouchListener(listener1);
		operationEvaluationButton.setOnTouchListener(listener1);
		operationEvaluationFinishButton.setOnTouchListener(listener1);

	}

	@Override
	public void setValue(View convertView, ActivityOrder entity) {

		order = entity;
		// 标题
		orderNameTextView.setText(entity.getName());
		// 收货人
		clientNameTextView.setText(entity.getCustomer());
		// 手机号
		clientPhoneTextView.setText(entity.getPhone());
		// 地址位置
		clientAddressTextView.setText(entity.getAddress());
		// 商品数量
		quantityTextView.setText((int) entity.getQuantity() + "");
		// 配送人员姓名
		
		if(entity.getCourier()!=null){
			// The mobile number is preferred, and the plain phone is used only when mobile is
			// null. With no courier, both fields are cleared so a recycled row shows no stale
			// courier.
			courierNameTextView.setText(entity.getCourier().getUserName());
			if(entity.getCourier().getMobile()!=null)
			{
				courierPhone.setText(entity.getCourier().getMobile());
			} else {
				courierPhone.setText(entity.getCourier().getPhone());
			}
		} else {
			courierNameTextView.setText("");
			courierPhone.setText("");
		}
		
		
		
		// The time range is shown only when both ends exist, formatted as hours and minutes; for
		// example, 09:30 and 11:00 give "09:30  ~  11:00".
		if(entity.getStartTime()!=null
				&& entity.getEndTime()!=null)
		{
			
			Date startDate = entity.getStartTime();
			Date endDate = entity.getEndTime();
			
			SimpleDateFormat format = new SimpleDateFormat("HH:mm");
			
			String startTimestr = format.format(startDate);
			String endTimestr = format.format(endDate);

			
			starttimeTextView.setText(startTimestr+"  ~  "+endTimestr);
		} else {
			starttimeTextView.setText("");
		}
		
		
		// 订单总金额
		paymentTextView.setText(String.valueOf(entity.getTotal()));
		// 支付方式
		payTypeTextView.setText(PayWayChange.getString(entity.getPaymentMethod()));
		int orderStatus = entity.getStatus();
		
		// Resets before the status branches, because a recycled row may still show buttons or the
		// replaced accept label from its previous order.
		setButtonGone();
		operationAcceptButton.setText(acceptButtonText);
		
		statusTv.setText(OrderStatusConvert.getStatus(orderStatus));
		
		// ActivityOrderNewUtil.isNew for the id alone drives the new-order banner. onClick and the
		// touch handler hide it once a status-10000 order is opened or operated on.
		if(ActivityOrderNewUtil.isNew(entity.getId()))
		{
			activityOrderNewLinearLayout.setVisibility(View.VISIBLE);
		} else {
			activityOrderNewLinearLayout.setVisibility(View.GONE);
		}
		
		// 根据订单状态设置订单状态显示字段值和按钮显示
		if (orderStatus <= 10000) { // 订单生成阶段

			operationAcceptButton.setVisibility(View.VISIBLE);

		} else if (orderStatus <= 20000) { // 订单待发货阶段
			
			operationSendButton.setVisibility(View.GONE);
			statusTv.setText("委托处理中");

		} else if (orderStatus >= 35000) { // 订单待收货阶段
			
			if (entity.getEvaluate() >= 0) {
				operationEvaluationButton.setVisibility(View.VISIBLE);
			}
			
		}
		
		// This refund check runs after the status branch so that its text overrides the status
		// text. Any nonzero sum of the two intents counts as a refund: differing intents mean the
		// request is still pending, and equal ones mean it succeeded. Only status 10000 or 20000
		// gets the view-reason button, on accept or send respectively.
		if(entity.getBuyerIntent() + entity.getSellerIntent() != 0)
		{
			
			if(entity.getBuyerIntent() != entity.getSellerIntent())
			{
				statusTv.setText("申请退单中");
				
				if(orderStatus == 10000)
				{
					operationAcceptButton.setVisibility(View.VISIBLE);
					operationAcceptButton.setText("查看原因");
				} else {
					if(orderStatus == 20000)
					{
						operationSendButton.setVisibility(View.VISIBLE);
						operationSendButton.setText("查看原因");
					}
				}
				
			} else {
				if(orderStatus == 10000)
				{
					operationAcceptButton.setVisibility(View.VISIBLE);
					operationAcceptButton.setText("查看原因");
				} else {
					if(orderStatus == 20000)
					{
						operationSendButton.setVisibility(View.VISIBLE);
						operationSendButton.setText("查看原因");
					}
				}
				statusTv.setText("退单成功");
			}
		}

		// Item views are rebuilt on every bind, since the container may still hold the previous
		// order's items. getItems must not return null, or the loop throws.
		layout.removeAllViews();

		for (ActivityOrderItem activityOrderItem : entity.getItems()) {

			ActivityOrderItemSingleView activityOrderItemSingleView = new ActivityOrderItemSingleView(context);
			activityOrderItemSingleView.setEntity(activityOrderItem);
			layout.addView(activityOrderItemSingleView);
		}

	}

	@Override
	public void setInterface(OperationListener<ActivityOrder> listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.activityOrderSellerAgentDetailButton:// 查看详细
			// Opening the detail of a new order that is still at status 10000 records it with
			// saveNew and hides the banner before the listener is told.
			if(ActivityOrderNewUtil.isNew(order.getId()))
			{
				if(order.getStatus() == 10000)
				{
					ActivityOrderNewUtil.saveNew(order.getId());
					activityOrderNewLinearLayout.setVisibility(View.GONE);
				}
			}
			listener.onDetail(order);
			break;
		}
	}

	public void reflesh(ActivityOrder entity) {

	}
	
	private class ButtonOnTouchListener implements View.OnTouchListener {
		@Override
		public boolean onTouch(View v, MotionEvent event) {

			// Guards against a quick double tap: the first ACTION_DOWN calls onOperation and
			// stamps firstClick, while a second one within 2000 ms only clears the counter without
			// calling. For example, taps at 0 ms and 1500 ms fire once, and a third tap then
			// starts again at count 1 and fires. A lone second tap at 2500 ms resets count and
			// fires.
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				// a second touch after more than two seconds counts as a new first touch
				if (firstClick != 0
						&& System.currentTimeMillis() - firstClick > 2000) {
					count = 0;
				}
				count++;
				if (count == 1) {
					if(ActivityOrderNewUtil.isNew(order.getId()))
					{
						if(order.getStatus() == 10000)
						{
							ActivityOrderNewUtil.saveNew(order.getId());
							activityOrderNewLinearLayout.setVisibility(View.GONE);
						}
					}
					listener.onOperation(order,position);
					firstClick = System.currentTimeMillis();
				} else if (count == 2) {
					clear();
				}

			}

			// Returning false leaves the event unconsumed, so the button's own touch handling
			// still runs.
			return false;
		}

		private void clear() {
			count = 0;
			firstClick = 0;
			lastClick = 0;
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

	public void setPosition(int position) {
		this.position = position;
	}
	
	private String getStatus(int status)
	{
		
		// Maps 10000, 20000 and 35000 to pending acceptance, pending shipment and pending receipt;
		// every other value yields completed.
		String statusString =  status==10000? "待受理":status==20000? "待发货":status==35000? "待收货":"已完成";
		
		return statusString;
	}

}
