/*
 * Turns each buyer order into a list row. getView reuses the row's holder from the view tag, or
 * inflates a new row and stores a holder. It then fills in company, date and meal, quantity,
 * total, and a status label, colour and button layout picked from the order's status number.
 * Touching the row's focus layout highlights it, and on release it starts an activity through the
 * controller with the order attached, so setController must be called before any row is released.
 * Both buttons report to the listener that getView hands the holder at the end of each bind.
 * updateView drops one order and redraws the list.
 */
package com.galravan.android.subsystem.order.set.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.order.set.OrderBuyerSetExtController;
import com.galravan.ycjd.share.tools.MealTimeJudgment;
import com.galravan.ycjd.share.view.adapter.EntityAdapter;
import com.galravan.ycjd.share.view.adapter.ViewHolderBasic;
import com.galravan.ycjd.share.view.listener.OperationListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import web.application.entity.Order;
import web.application.entity.OrderItem;

public class OrderBuyerAdapter extends EntityAdapter<Order> {

	Resources resource;
	OrderBuyerSetExtController controller;
	/**
	 * Shared scratch values that each getView call overwrites, so between calls they hold the last
	 * bound row's data and not any particular row's.
	 */
	Date endTime;
	int status;

	public OrderBuyerAdapter(Context context, List<Order> entity_list) {
		super(context, entity_list);
		resource = context.getResources();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		final Order order = getEntity_list().get(position);
		final OrderBuyerFutureViewHolder viewHolder;

		// A new row is inflated and its widgets are looked up once; a recycled row gets back the
		// same holder from its tag, so the lookups are skipped.
		if (convertView == null) {

			convertView = getInflater().inflate(
					R.layout.activityorder_buyer_future_single, null);
			viewHolder = new OrderBuyerFutureViewHolder();

			viewHolder.companyNameTv = (TextView) convertView
					.findViewById(R.id.activityOrderBuyerSingleCompanyNameTextView);
			viewHolder.dateTv = (TextView) convertView
					.findViewById(R.id.activityOrderBuyerSingleDateTextView);
			viewHolder.timeNameTv = (TextView) convertView
					.findViewById(R.id.activityOrderBuyerSingleTimeNameTextView);
			viewHolder.quantityTv = (TextView) convertView
					.findViewById(R.id.activityOrderBuyerSingleQuanitityTextView);
			viewHolder.priceTv = (TextView) convertView
					.findViewById(R.id.activityOrderBuyerSinglePriceTextView);
			viewHolder.statusTv = (TextView) convertView
					.findViewById(R.id.activityOrderBuyerSingleStatusTextView);
			viewHolder.comfirmBtn = (Button) convertView
					.findViewById(R.id.activityOrderBuyerSingleComfirmButton);
			viewHolder.evaluationBtn = (Button) convertView
					.findViewById(R.id.activityOrderBuyerSingleEvaluationButton);
			viewHolder.focusLayout = (LinearLayout) convertView
					.findViewById(R.id.activityOrderBuyerFutureSingleFocusLayout);

			convertView.setTag(viewHolder);
		} else {

			viewHolder = (OrderBuyerFutureViewHolder) convertView.getTag();
		}

		setLinearLayoutFoucus(viewHolder.focusLayout, order);

		status = order.getStatus();

		// Every branch of the range checks below sets the status text again, so the text from this
		// call is replaced.
		viewHolder.statusTv.setText(getStatus(status));

		if (order.getCompany() != null)
			viewHolder.companyNameTv.setText(order.getCompany().getName());
		else
			viewHolder.companyNameTv.setText("");

		endTime = order.getEndTime();

		// With no end time, the date and meal labels are cleared.
		if (endTime != null) {

			// Formats month and day with the default locale and time zone, so 5 March shows as
			// "03-05".
			SimpleDateFormat dateformat = new SimpleDateFormat("MM-dd");
			String dateTimestr = dateformat.format(endTime);
			viewHolder.dateTv.setText(dateTimestr);
			viewHolder.timeNameTv.setText(MealTimeJudgment
					.getMealTimeToString(endTime));
		} else {
			viewHolder.dateTv.setText("");
			viewHolder.timeNameTv.setText("");
		}

		// The (int) cast drops any fractional part before the unit suffix is added.
		viewHolder.quantityTv.setText((int) order.getQuantity() + "份");
		viewHolder.priceTv.setText("￥" + order.getTotal());

		// Ranges are checked in order: up to 10000 and 10001 to 20000 both give the red label with
		// both buttons hidden; 20001 to 34999 (for example 32000) shows only the confirm button;
		// 35000 and above shows only the evaluation button.
		if (status <= 10000) {

			viewHolder.statusTv.setText("已作废");
			viewHolder.statusTv.setTextColor(resource
					.getColor(R.color.button_red));
			viewHolder.comfirmBtn.setVisibility(View.INVISIBLE);
			viewHolder.evaluationBtn.setVisibility(View.INVISIBLE);
		} else if (status <= 20000) {

			viewHolder.statusTv.setText("已作废");
			viewHolder.statusTv.setTextColor(resource
					.getColor(R.color.button_red));
			viewHolder.comfirmBtn.setVisibility(View.INVISIBLE);
			viewHolder.evaluationBtn.setVisibility(View.INVISIBLE);
		} else if (status < 35000) {

			viewHolder.statusTv.setText("代收货");
			viewHolder.evaluationBtn.setVisibility(View.INVISIBLE);
			viewHolder.comfirmBtn.setVisibility(View.VISIBLE);
			viewHolder.statusTv.setTextColor(resource
					.getColor(R.color.button_green));
		} else {

			viewHolder.statusTv.setText("已完成");
			viewHolder.comfirmBtn.setVisibility(View.INVISIBLE);
			viewHolder.statusTv.setTextColor(resource
					.getColor(R.color.button_blue_focus));
			viewHolder.evaluationBtn.setVisibility(View.VISIBLE);
			viewHolder.comfirmBtn.setVisibility(View.INVISIBLE);

			// Any evaluate value of zero or more picks the yellow label and view-comment text; a
			// negative value such as -1 picks the green label and comment text.
			if (order.getEvaluate() >= 0) {

				viewHolder.statusTv.setText("已评价");
				viewHolder.statusTv.setTextColor(resource
						.getColor(R.color.button_yellow));
				viewHolder.evaluationBtn.setText("查看评论");
			} else {

				viewHolder.statusTv.setText("待评价");
				viewHolder.statusTv.setTextColor(resource
						.getColor(R.color.button_green_focus));
				viewHolder.evaluationBtn.setText("评论");
			}
		}

		// Reads the holder's listener when the click happens, so the listener set at the end of
		// getView applies; 0 is passed as the second argument.
		viewHolder.evaluationBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				viewHolder.listener.onOperation(order, 0);
			}
		});

		viewHolder.comfirmBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				viewHolder.listener.onOperation(order, 0);
			}
		});

		// Rebinding sets the listener again on every call, so a recycled holder reports to the
		// adapter's current listener.
		viewHolder.setInterface(listener);

		return convertView;
	}

	/**
	 * Only the exact codes 10000, 20000 and 32000 get their own labels; any other value, such as
	 * 21000 or 35000, falls through to the last label.
	 */
	private String getStatus(int status) {

		return status == 10000 ? "待受理" : status == 20000 ? "待发货"
				: status == 32000 ? "待收货" : "已完成";

	}

	/**
	 * onTouch uses this controller's context to start the detail activity, so it must be set
	 * before any row receives a touch release.
	 */
	public void setController(OrderBuyerSetExtController controller) {
		this.controller = controller;
	}

	/**
	 * getView sets the widget fields directly instead of calling initWidget; setInterface stores
	 * the listener that the two button click handlers read.
	 */
	static class OrderBuyerFutureViewHolder implements
			ViewHolderBasic<Order> {

		TextView companyNameTv, dateTv, timeNameTv, quantityTv, priceTv,
				statusTv;
		Button comfirmBtn, evaluationBtn;
		LinearLayout focusLayout;

		OperationListener<Order> listener;

		@Override
		public void initWidget(View convertView) {

			companyNameTv = (TextView) convertView
					.findViewById(R.id.activityOrderBuyerSingleCompanyNameTextView);
			dateTv = (TextView) convertView
					.findViewById(R.id.activityOrderBuyerSingleDateTextView);
			timeNameTv = (TextView) convertView
					.findViewById(R.id.activityOrderBuyerSingleTimeNameTextView);
			quantityTv = (TextView) convertView
					.findViewById(R.id.activityOrderBuyerSingleQuanitityTextView);
			priceTv = (TextView) convertView
					.findViewById(R.id.activityOrderBuyerSinglePriceTextView);
			statusTv = (TextView) convertView
					.findViewById(R.id.activityOrderBuyerSingleStatusTextView);

			comfirmBtn = (Button) convertView
					.findViewById(R.id.activityOrderBuyerSingleComfirmButton);
			evaluationBtn = (Button) convertView
					.findViewById(R.id.activityOrderBuyerSingleEvaluationButton);

			focusLayout = (LinearLayout) convertView
					.findViewById(R.id.activityOrderBuyerFutureSingleFocusLayout);
		}

		@Override
		public void onClick(View arg0) {

		}

		@Override
		public void setValue(View convertView, Order entity) {

		}

		@Override
		public void setInterface(OperationListener<Order> listener) {

			this.listener = listener;
		}

		@Override
		public void setPosition(int position) {

		}

	}

	/**
	 * The index must be inside the list, because List.remove(int) throws IndexOutOfBoundsException
	 * otherwise; notifyDataSetChanged then makes the list rebind its visible rows.
	 */
	public void updateView(int index) {

		this.getEntity_list().remove(index);

		this.notifyDataSetChanged();

	}

	/**
	 * Each bind replaces the touch listener, so the handler always refers to the order now shown
	 * in the row. Returning true on ACTION_DOWN keeps later events of the same gesture coming
	 * here. ACTION_MOVE keeps the grey highlight. ACTION_UP clears it and opens the detail screen.
	 * Any other action, such as a cancel, clears the highlight and returns false.
	 */
	private void setLinearLayoutFoucus(final LinearLayout layout,
			final Order order) {

		layout.setFocusable(true);

		layout.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				boolean res = true;

				if (event.getAction() == MotionEvent.ACTION_DOWN) {

					layout.setBackgroundColor(resource
							.getColor(R.color.background_gray));
				} else if (event.getAction() == MotionEvent.ACTION_UP) {

					layout.setBackgroundColor(resource
							.getColor(R.color.transparent));

					Intent i = new Intent();
					// The order is stored under OrderItem's class name, so the receiving screen
					// must read it back with that same key.
					i.putExtra(OrderItem.class.getName(), order);

					Command command = new Command(i);
					command.setWhat(10001);
					command.setWho(104);

					command.setWhere("OrderItemSetPlace");
					// The Command built from the intent is launched with request code 0.
					controller.getContext().startActivityForResult(
							command.getIntent(), 0);

				} else if (event.getAction() == MotionEvent.ACTION_MOVE) {

				} else {

					layout.setBackgroundColor(resource
							.getColor(R.color.transparent));
					res = false;
				}

				return res;
			}
		});
	}
}
