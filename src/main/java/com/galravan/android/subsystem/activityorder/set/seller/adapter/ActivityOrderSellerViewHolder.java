/*
 * Binds one ActivityOrder to a seller-side order list row and forwards the row's taps to an
 * OperationListener. initWidget looks up the child views once, hides the four operation buttons
 * and wires the listeners. setValue then refills the same views for each order, so every
 * visibility and text it changes must be reset on each call. setContext, setNow, setPosition and
 * setInterface supply the values that setValue and the click handlers read from fields. The four
 * operation buttons share one touch listener, and therefore one tap counter.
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

public class ActivityOrderSellerViewHolder implements ViewHolderBasic<ActivityOrder> {
	public TextView orderNameTextView;
	private TextView clientNameTextView;
	private TextView clientPhoneTextView;
	private TextView clientAddressTextView;
	private TextView starttimeTextView;
	private TextView quantityTextView;

	private LinearLayout layout;



	private Button detailButton;
	private Button operationAcceptButton;
	private Button operationSendButton;
	private Button operationEvaluationButton;
	private Button operationEvaluationFinishButton;
	private TextView payTypeTextView;
	private TextView paymentTextView;
	private TextView statusTv;
	/**
	 * Original button captions, captured in initWidget so setButtonGone can undo the "查看原因"
	 * caption that setValue puts on a recycled row.
	 */
	private CharSequence acceptText;
	private CharSequence sendText;

	private int count = 0;// 按钮点击次数
	private long firstClick = 0;// 按钮第一次点击时间
	private long lastClick = 0;// 按钮第二次点击时间
	/**
	 * One instance serves all four operation buttons, so count and firstClick are shared between
	 * them.
	 */
	private ButtonOnTouchListener listener1 = new ButtonOnTouchListener();

	private OperationListener<ActivityOrder> listener;

	private ActivityOrder order;

	private int position;

	private LinearLayout activityOrderNewLinearLayout;// 新订单View

	@Override
	public void initWidget(View convertView) {
		orderNameTextView = (TextView) convertView.findViewById(R.id.activityOrderOrderName);
		clientNameTextView = (TextView) convertView.findViewById(R.id.activityOrderClientName);
		clientPhoneTextView = (TextView) convertView.findViewById(R.id.activityOrderClientPhone);
		clientAddressTextView = (TextView) convertView.findViewById(R.id.activityOrderClientAddress);
		starttimeTextView = (TextView) convertView.findViewById(R.id.activityOrderStartTime);
		paymentTextView = (TextView) convertView.findViewById(R.id.activityOrderPayment);
		payTypeTextView = (TextView) convertView.findViewById(R.id.activityOrderPayType);
		detailButton = (Button) convertView.findViewById(R.id.activityOrderDetailButton);
		operationAcceptButton = (Button) convertView.findViewById(R.id.activityOrderOperationButtonAccept);
		operationSendButton = (Button) convertView.findViewById(R.id.activityOrderOperationButtonSend);
		operationEvaluationButton = (Button) convertView.findViewById(R.id.activityOrderOperationButtonEvaluation);
		operationEvaluationFinishButton = (Button) convertView.findViewById(R.id.activityOrderOperationButtonEvaluationFinish);
		
		statusTv = (TextView) convertView.findViewById(R.id.activityOrderForSellerStatusTextView);
		// Read before any setText so the layout's own captions are what gets restored later.
		acceptText = operationAcceptButton.getText();
		sendText = operationSendButton.getText();

		operationAcceptButton.setVisibility(View.GONE);

		operationSendButton.setVisibility(View.GONE);
		quantityTextView = (TextView) convertView.findViewById(R.id.productcounttextview);

		operationEvaluationButton.setVisibility(View.GONE);
		operationEvaluationFinishButton.setVisibility(View.GONE);
		layout = (LinearLayout) convertView.findViewById(R.id.activityOrderItemListView);
		activityOrderNewLinearLayout = (LinearLayout) convertView.findViewById(R.id.activityOrderNewLinearLayout);


		// 给按钮添加点击事件
		detailButton.setOnClickListener(this);
		// The operation buttons react on touch-down through listener1 rather than through onClick.
		operationAcceptButton.setOnTouchListener(listener1);
		operationSendButton.setOnTouchListener(listener1);
		operationEvaluationButton.setOnTouchListener(listener1);
		operationEvaluationFinishButton.setOnTouchListener(listener1);
	}

	@Override
	public void setValue(View convertView, ActivityOrder entity) {
		order = entity;
		orderNameTextView.setText(entity.getName());

		// Name fallback order: non-empty customer, then the user's name, then the alias, else
		// blank; getUser() must be non-null when customer is empty.
		if (order.getCustomer() != null && !order.getCustomer().equals("")) {
			clientNameTextView.setText(order.getCustomer());
		} else {
			if (order.getUser().getUserName() != null) {
				clientNameTextView.setText(order.getUser().getUserName());
			} else if (order.getUser().getAlias() != null) {
				clientNameTextView.setText(order.getUser().getAlias());
			} else {
				clientNameTextView.setText("");
			}
		}

		ActivityOrderNewUtil.getInstance();
		boolean isNewOrder = ActivityOrderNewUtil.isNew(entity.getId());

		// 新订单标记
		if (isNewOrder && entity.getStatus() == 10000) {
			activityOrderNewLinearLayout.setVisibility(View.VISIBLE);
		} else {
			activityOrderNewLinearLayout.setVisibility(View.GONE);
		}

		clientPhoneTextView.setText(entity.getPhone());
		clientAddressTextView.setText(entity.getAddress());

		// The int cast drops any fractional part of the quantity.
		quantityTextView.setText(((int) entity.getQuantity()) + "");

		if (entity.getStartTime() != null && entity.getEndTime() != null) {
			Date start = entity.getStartTime();
			Date end = entity.getEndTime();

			// Only hours and minutes are shown, so the date part of start and end is lost.
			SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
			String startstr = sdf.format(start);
			String endstr = sdf.format(end);

			starttimeTextView.setText(startstr + "  ~  " + endstr);
		} else {
			starttimeTextView.setText("");
		}
		paymentTextView.setText(entity.getTotal() + "");
		payTypeTextView.setText(PayWayChange.getString(entity.getPaymentMethod()));
		int status = entity.getStatus();
		// Hides all four buttons and restores their captions before the status rules pick which
		// one to show.
		setButtonGone();
		statusTv.setText(OrderStatusConvert.getStatus(status));
		// Status bands: up to 10000 shows accept; 10001 to 20000 may show send; 35000 and up with
		// evaluate >= 0 shows evaluate; 20001 to 34999 shows no button.
		if (status <= 10000) {// 待受理
			operationAcceptButton.setVisibility(View.VISIBLE);
		} else if (status <= 20000) {// 待发货
			// Send is offered only when neither side has a return intent (sum 0); a non-null
			// courier then hides it again and overrides the status text.
			if(entity.getBuyerIntent()+entity.getSellerIntent()==0){
				operationSendButton.setVisibility(View.VISIBLE);
			}
			//委托第三方 
			if(entity.getCourier()!=null){
				operationSendButton.setVisibility(View.GONE);
				statusTv.setText("委托送餐中");
			}
			
		} else if (status >= 35000 && entity.getEvaluate() >= 0) {// 待评价
			operationEvaluationButton.setVisibility(View.VISIBLE);
		}
		//退货
		if(entity.getBuyerIntent()+entity.getSellerIntent()!=0){
			if(!(entity.getBuyerIntent()==entity.getSellerIntent())){
				statusTv.setText("申请退单中");
				if(status==10000){
					operationAcceptButton.setVisibility(View.VISIBLE);
					operationAcceptButton.setText("查看原因");
				}else if(status==20000){
					operationSendButton.setVisibility(View.VISIBLE);
					operationSendButton.setText("查看原因");
				}
			}else {//已退单
				if(status==10000){
					operationAcceptButton.setVisibility(View.VISIBLE);
					operationAcceptButton.setText("查看原因");
				}else if(status==20000){
					operationSendButton.setVisibility(View.VISIBLE);
					operationSendButton.setText("查看原因");
				}
				statusTv.setText("退单成功");
			}
		}
		//作废订单  
		if(entity.getEndTime()!=null&&serverTime!=null&&entity.getEndTime().before(serverTime)&&entity.getStatus()==10000){
			statusTv.setText("已作废");
			setButtonGone();
		}

		// Clears child views left by the previous order bound to this recycled row, or the item
		// lists would pile up.
		layout.removeAllViews();
		if (entity.getItems() != null && !entity.getItems().isEmpty()) {
			for (ActivityOrderItem item : entity.getItems()) {
				// Uses the context field, so setContext must have been called before binding an
				// order that has items.
				ActivityOrderItemSingleView singleView = new ActivityOrderItemSingleView(context);
				singleView.setEntity(item);
				layout.addView(singleView);
			}
		}

	}

	/**
	 * Compared with the order's end time in setValue; set it before setValue for the void check to
	 * apply.
	 */
	private Date serverTime;//当前服务器时间 向下传递 
	public void setNow(Date serverTime) {
		this.serverTime=serverTime;
		
	}
	@Override
	public void setInterface(OperationListener<ActivityOrder> listener) {
		this.listener = listener;
	}

	// button点击事件的相应
	@Override
	public void onClick(View v) {
		// Read order and position from the last setValue/setPosition; the listener must be set
		// through setInterface first.
		switch (v.getId()) {
		case (R.id.activityOrderDetailButton):
			// Opening the details of a new, unaccepted order marks it as seen and hides its badge
			// at once, without waiting for a rebind.
			if (ActivityOrderNewUtil.isNew(order.getId()) && order.getStatus() == 10000) {
				ActivityOrderNewUtil.saveNew(order.getId());// 点击详情时保存这个ActivityOrder表示查看过它
				activityOrderNewLinearLayout.setVisibility(View.GONE);// 将新订单消失掉
			}
			listener.onDetail(order);
			break;
		case (R.id.activityOrderOperationButtonAccept):
		case (R.id.activityOrderOperationButtonSend):
		case (R.id.activityOrderOperationButtonEvaluation):
		case (R.id.activityOrderOperationButtonEvaluationFinish):
			listener.onOperation(order, position);
			break;
		default:
			break;
		}

	}

	// 直接将四个button设置为gone 每次设置都将上次的记录全部消失  
	private void setButtonGone() {
		operationAcceptButton.setVisibility(View.GONE);
		operationSendButton.setVisibility(View.GONE);
		operationEvaluationButton.setVisibility(View.GONE);
		operationEvaluationFinishButton.setVisibility(View.GONE);
		operationAcceptButton.setText(acceptText);
		operationSendButton.setText(sendText);
		
	}

	Context context;
	public void setContext(Context context) {
		this.context = context;
	}

	@Override
	public void setPosition(int position) {
		this.position = position;
	}

	public void reflesh(ActivityOrder entity) {

	}

	// 获取订单的状态 以String格式显示订单的状态
	private String getStatus(int status) {
		// Any value other than 10000, 20000 or 35000 yields "已完成", including values between those
		// codes.
		return (status == 10000) ? "待受理" : ((status == 20000) ? "待发货" : ((status == 35000) ? "待收货" : "已完成"));
	}

	// 内部类，用于响应Button的两次点击操作
	private class ButtonOnTouchListener implements View.OnTouchListener {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				// A count older than 2000 ms is dropped, so a late tap starts over as a first tap.
				if (firstClick != 0 && System.currentTimeMillis() - firstClick > 2000) {// 距第一次点击超过2秒则重新计数
					count = 0;
				}
				count++;
				// Only odd taps within the window notify: a tap at 0 ms calls onOperation, a tap
				// at 1500 ms is swallowed and resets the count, and a tap at 1800 ms notifies
				// again.
				if (count == 1) {
					if (ActivityOrderNewUtil.isNew(order.getId()) && order.getStatus() == 10000) {
						ActivityOrderNewUtil.saveNew(order.getId());// 点击时保存这个ActivityOrder表示查看过它
						activityOrderNewLinearLayout.setVisibility(View.GONE);// 将新订单消失掉
					}
					listener.onOperation(order, position);
					firstClick = System.currentTimeMillis();

				} else if (count == 2) {// 第二次点击时重置状态
					clear();
				}
			}
			// Returning false leaves the event unconsumed, so the button's normal touch handling
			// still runs.
			return false;
		}

		// 清除状态的方法
		private void clear() {
			count = 0;
			firstClick = 0;
			lastClick = 0;
		}

	}

}
