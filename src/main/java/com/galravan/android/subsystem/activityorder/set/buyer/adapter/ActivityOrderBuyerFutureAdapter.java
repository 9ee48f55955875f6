/*
 * Binds each buyer activity order into a list row showing company name, end-date and meal-time
 * label, quantity, total and a status line whose text, color and button visibility depend on the
 * order's status band and on its buyer and seller intent values. Rows are recycled through a
 * holder stored as the view tag, so the status color and confirm-button text are restored from
 * defaults captured at inflation. Both row buttons forward the order and position to the listener
 * set on the holder, while touching the row opens another activity through the controller's
 * context. setController must come before a row is touched or reaches the intent-update path, and
 * setNow before getView runs on any row with an end time.
 */
package com.galravan.android.subsystem.activityorder.set.buyer.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.activityorder.model.ActivityOrderServiceUtil;
import com.galravan.android.subsystem.activityorder.set.buyer.ActivityFutureBuyerSetExtController;
import com.galravan.ycjd.share.tools.MealTimeJudgment;
import com.galravan.ycjd.share.tools.OrderStatusConvert;
import com.galravan.ycjd.share.view.adapter.EntityAdapter;
import com.galravan.ycjd.share.view.adapter.ViewHolderBasic;
import com.galravan.ycjd.share.view.listener.OperationListener;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import web.application.entity.ActivityOrder;
import web.application.entity.ActivityOrderItem;

public class ActivityOrderBuyerFutureAdapter extends EntityAdapter<ActivityOrder> {
	private Date now;
	/**
	 * Supplied by setNow and compared against each order's end time at the end of getView.
	 */
	private Date serverTime;

	/**
	 * The controller supplies the context used to start the detail activity and the caller
	 * identity passed to the service update.
	 */
	ActivityFutureBuyerSetExtController controller;
	/**
	 * endTime and status are overwritten on every getView call and carry nothing from one row to
	 * the next.
	 */
	Date endTime;
	int status;
	Resources resource;

	/**
	 * Resources are cached here for the color lookups made in getView and in the row touch
	 * handler.
	 */
	public ActivityOrderBuyerFutureAdapter(Context context,
			List<ActivityOrder> entity_list) {
		super(context, entity_list);
		resource = context.getResources();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		final ActivityOrder activityOrder = getEntity_list().get(position);
		final ActivityOrderBuyerFutureViewHolder holder;

		// Views are looked up only when a row is first inflated; recycled rows reuse the holder
		// from the tag.
		if (convertView == null) {
			convertView = getInflater().inflate(R.layout.activityorder_buyer_future_single, null);

			holder = new ActivityOrderBuyerFutureViewHolder();
			holder.companyNameTv = (TextView) convertView.findViewById(R.id.activityOrderBuyerSingleCompanyNameTextView);
			holder.dateTv = (TextView) convertView.findViewById(R.id.activityOrderBuyerSingleDateTextView);
			holder.timeNameTv = (TextView) convertView.findViewById(R.id.activityOrderBuyerSingleTimeNameTextView);
			holder.quantityTv = (TextView) convertView.findViewById(R.id.activityOrderBuyerSingleQuanitityTextView);
			holder.priceTv = (TextView) convertView.findViewById(R.id.activityOrderBuyerSinglePriceTextView);
			holder.statusTv = (TextView) convertView.findViewById(R.id.activityOrderBuyerSingleStatusTextView);
			holder.comfirmBtn = (Button) convertView.findViewById(R.id.activityOrderBuyerSingleComfirmButton);
			holder.evaluationBtn = (Button) convertView.findViewById(R.id.activityOrderBuyerSingleEvaluationButton);
			holder.focusLayout = (LinearLayout)convertView.findViewById(R.id.activityOrderBuyerFutureSingleFocusLayout);

			// These defaults are captured before any branch changes them, so later binds of a
			// recycled row can undo yellow or green status colors and the undo label on the
			// confirm button.
			holder.statusDefaultColors = holder.statusTv.getTextColors();
			holder.comfirmDefaultText = holder.comfirmBtn.getText();
			convertView.setTag(holder);
		} else {
			holder = (ActivityOrderBuyerFutureViewHolder) convertView.getTag();
		}
		// The touch listener is reattached on every bind so that it captures this row's order
		// rather than the one the recycled view last showed.
		setLinearLayoutFoucus(holder.focusLayout,activityOrder);
		if (activityOrder.getCompany() != null) {
			holder.companyNameTv.setText(activityOrder.getCompany().getName());
		} else {
			holder.companyNameTv.setText("");
		}

		// A null end time blanks the date and meal labels so a recycled row does not keep the
		// previous order's values.
		endTime = activityOrder.getEndTime();
		if (endTime != null) {
			// The pattern keeps only month and day, so an end time on the 7th of March shows as
			// 03-07.
			SimpleDateFormat dateformat = new SimpleDateFormat("MM-dd");
			holder.dateTv.setText(dateformat.format(endTime));
			holder.timeNameTv.setText(MealTimeJudgment
					.getMealTimeToString(endTime));
		} else {
			holder.dateTv.setText("");
			holder.timeNameTv.setText("");
		}

		holder.setInterface(listener);

		// The quantity is cast to int before the unit suffix is appended, so any fractional part
		// is dropped.
		holder.quantityTv.setText((int) activityOrder.getQuantity() + "份");

		holder.priceTv.setText("￥" + activityOrder.getTotal());

		status = activityOrder.getStatus();
		holder.statusTv.setText(OrderStatusConvert.getStatus(status));
		holder.statusTv.setTextColor(holder.statusDefaultColors);

		int orderStatus = activityOrder.getStatus();
		// Status falls into four bands: up to 10000, 10001 to 20000, 20001 to 34999, and 35000 or
		// more; 20000 lands in the second band and 35000 in the last.
		if (orderStatus <= 10000) {
			holder.comfirmBtn.setVisibility(View.INVISIBLE);
			holder.evaluationBtn.setVisibility(View.INVISIBLE);
			// Both buttons start hidden; a nonzero intent sum then picks the text: unequal intents
			// show the pending text and undo label, equal ones the success text. For example buyer
			// 1 and seller 0 gives pending, while 1 and 1 gives success.
			boolean b = activityOrder.getBuyerIntent() + activityOrder.getSellerIntent() == 0;
			if (!b) {
				if (activityOrder.getBuyerIntent() != activityOrder
						.getSellerIntent()) {
					holder.statusTv.setText("申请退单中");
					holder.comfirmBtn.setVisibility(View.VISIBLE);
					holder.comfirmBtn.setText("撤销退单");
					
					// For a status of exactly 10000 with unequal intents, the order is changed by
					// agree and sent to the service; on success the adapter refreshes, which binds
					// the rows again, and a failure is only printed.
					if (status == 10000) {
						activityOrder.agree();
						ActivityOrderServiceUtil.newService().update(activityOrder,controller.getCommand().getWho(), new AsyncCallback<Void>() {

							@Override
							public void onSuccess(Void result) {
								notifyDataSetChanged();
							}

							@Override
							public void onFailure(Throwable e) {
								e.printStackTrace();
							}
						});
					}
					
					
					
				} else {
					holder.statusTv.setText("退单成功");
					holder.comfirmBtn.setVisibility(View.INVISIBLE);
				}
			}
		} else if (orderStatus <= 20000) {
			holder.comfirmBtn.setVisibility(View.INVISIBLE);
			holder.evaluationBtn.setVisibility(View.INVISIBLE);
			boolean b = activityOrder.getBuyerIntent() + activityOrder.getSellerIntent() == 0;
			if (!b) {
				if (activityOrder.getBuyerIntent() != activityOrder
						.getSellerIntent()) {
					holder.statusTv.setText("申请退单中");
					holder.comfirmBtn.setVisibility(View.VISIBLE);
					holder.comfirmBtn.setText("撤销退单");
					
					if (status == 10000) {
						activityOrder.agree();
						ActivityOrderServiceUtil.newService().update(activityOrder,controller.getCommand().getWho(), new AsyncCallback<Void>() {

							@Override
							public void onSuccess(Void result) {
								notifyDataSetChanged();
							}

							@Override
							public void onFailure(Throwable e) {
								e.printStackTrace();
							}
						});
					}
				} else {
					holder.statusTv.setText("退单成功");
					holder.comfirmBtn.setVisibility(View.INVISIBLE);
				}
			}
		} else if (orderStatus < 35000) {
			holder.comfirmBtn.setVisibility(View.VISIBLE);
			// The default text is put back because a recycled row may still carry the undo label
			// from an earlier band.
			holder.comfirmBtn.setText(holder.comfirmDefaultText);
			holder.evaluationBtn.setVisibility(View.INVISIBLE);
		} else {
			holder.comfirmBtn.setVisibility(View.INVISIBLE);
			holder.evaluationBtn.setVisibility(View.VISIBLE);
			// Any evaluation of zero or more counts as done, so 0.0 shows the evaluated text and a
			// negative value shows the awaiting text.
			if(activityOrder.getEvaluate() >= 0.0){
				holder.statusTv.setText("已评价");
				holder.statusTv.setTextColor(resource.getColor(R.color.button_yellow));
				holder.evaluationBtn.setText("查看评论");
			} else {
				holder.statusTv.setText("待评价");
				holder.statusTv.setTextColor(resource.getColor(R.color.button_green_focus));
				holder.evaluationBtn.setText("评论");
			}
			
			
		}

		// Both buttons make the identical listener call with the order and the bound position, so
		// the listener gets no indication of which button was pressed.
		final ActivityOrderBuyerFutureViewHolder clickHolder = holder;
		holder.evaluationBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				clickHolder.listener.onOperation(activityOrder, position);
			}
		});
		
		holder.comfirmBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				clickHolder.listener.onOperation(activityOrder, position);
			}
		});
		
		// This runs last, so for a status-10000 order past its end time the void text overrides
		// earlier status text. It needs setNow to have been called; rows without an end time skip it.
		// Date.before throws on a null argument.
		if(activityOrder.getEndTime() != null && activityOrder.getEndTime().before(serverTime)){
			
			if(activityOrder.getStatus() == 10000){
				holder.statusTv.setText("已作废");
			}
		}
	
		return convertView;
	}

	/**
	 * Of the interface methods, only setInterface stores anything here; getView fills the widget
	 * fields itself instead of calling initWidget.
	 */
	static class ActivityOrderBuyerFutureViewHolder implements
			ViewHolderBasic<ActivityOrder> {

		TextView companyNameTv;
		TextView dateTv;
		TextView timeNameTv;
		TextView quantityTv;
		TextView priceTv;
		TextView statusTv;
		Button comfirmBtn;
		Button evaluationBtn;
		OperationListener<ActivityOrder> listener;
		LinearLayout focusLayout;
		ColorStateList statusDefaultColors;
		CharSequence comfirmDefaultText;

		@Override
		public void initWidget(View convertView) {
			companyNameTv = (TextView) convertView.findViewById(R.id.activityOrderBuyerSingleCompanyNameTextView);
			dateTv = (TextView) convertView.findViewById(R.id.activityOrderBuyerSingleDateTextView);
			timeNameTv = (TextView) convertView.findViewById(R.id.activityOrderBuyerSingleTimeNameTextView);
			quantityTv = (TextView) convertView.findViewById(R.id.activityOrderBuyerSingleQuanitityTextView);
			priceTv = (TextView) convertView.findViewById(R.id.activityOrderBuyerSinglePriceTextView);
			statusTv = (TextView) convertView.findViewById(R.id.activityOrderBuyerSingleStatusTextView);
			comfirmBtn = (Button) convertView.findViewById(R.id.activityOrderBuyerSingleComfirmButton);
			evaluationBtn = (Button) convertView.findViewById(R.id.activityOrderBuyerSingleEvaluationButton);
			focusLayout = (LinearLayout)convertView.findViewById(R.id.activityOrderBuyerFutureSingleFocusLayout);
		}

		@Override
		public void onClick(View arg0) {
		}

		@Override
		public void setInterface(OperationListener<ActivityOrder> listener) {
			this.listener = listener;
		}

		@Override
		public void setValue(View convertView, ActivityOrder entity) {
		}

		@Override
		public void setPosition(int position) {
		}

	}

	private String getStatus(int status) {

		return status == 10000 ? "待受理" : (status == 20000 ? "待发货"
				: (status == 35000 ? "待收货" : "已完成"));

	}

	public void setController(ActivityFutureBuyerSetExtController controller) {
		this.controller = controller;
	}

	/**
	 * Removes the order at the given position and redraws; List.remove throws
	 * IndexOutOfBoundsException for a position outside the list.
	 */
	public void updateView(int position) {
		getEntity_list().remove(position);
		notifyDataSetChanged();
	}
	
	/**
	 * Press greys the row and release clears it and opens the detail screen; a move keeps the
	 * highlight, and other actions such as cancel clear it and return false. Returning true on
	 * press lets the row receive the rest of the gesture. The extra is keyed by
	 * ActivityOrderItem's class name although the value is the order itself.
	 */
	private void setLinearLayoutFoucus(final LinearLayout layout,
			final ActivityOrder activityOrder) {

		layout.setFocusable(true);
		layout.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {

				case MotionEvent.ACTION_DOWN:
					layout.setBackgroundColor(resource
							.getColor(R.color.background_gray));
					break;

				case MotionEvent.ACTION_UP:
					layout.setBackgroundColor(resource
							.getColor(R.color.transparent));

					Intent intent = new Intent();
					intent.putExtra(ActivityOrderItem.class.getName(),
							activityOrder);

					Command command = new Command(intent);
					command.setWhat(10001);
					command.setWho(104);
					command.setWhere("ActivityOrderItemSetPlace");
					controller.getContext().startActivityForResult(
							command.getIntent(), 0);

					break;

				case MotionEvent.ACTION_MOVE:
					break;

				default:
					layout.setBackgroundColor(resource
							.getColor(R.color.transparent));
					return false;
				}
				return true;
			}
		});
	}
	
	/**
	 * Must be called before rows with an end time are bound, since getView passes this value to
	 * Date.before.
	 */
	public void setNow(Date serverTime){
		this.serverTime = serverTime;
	}

}
