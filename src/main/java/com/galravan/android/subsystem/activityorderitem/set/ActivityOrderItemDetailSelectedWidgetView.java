/*
 * Builds a two-part action bar for an order detail screen, with one operation area and one call
 * area. setStatus stores the who value, status, both intent values and the evaluation, then picks
 * the operation label, image and visibility from them. When a touch is released, the handler
 * passes those same stored values to ActivityOrderItemSelectListener.onOperation, or calls onCall
 * for the call area. setInterface must be called before any release, because the handler calls the
 * listener directly; until setStatus runs, the stored values are zero.
 */
package com.galravan.android.subsystem.activityorderitem.set;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.subsystem.activityorderitem.set.listener.ActivityOrderItemSelectListener;

import web.application.entity.ActivityOrder;

public class ActivityOrderItemDetailSelectedWidgetView extends
		LinearLayout {
	// 操作控件
	LinearLayout operationFocusLayout;
	// 联系控件
	LinearLayout callFocusLayout;
	// 操作控件名称
	TextView operation;
	// 联系控件名称
	TextView callTextView;
	// 操作控件图片部分
	ImageView operationImage;
	ActivityOrderItemSelectListener listener;
	/**
	 * Only the touch handlers read this field, so assigning it after init() in the constructor is
	 * early enough.
	 */
	Resources resource;

	/**
	 * These fields are captured by setStatus and sent unchanged to onOperation when the operation
	 * area is released.
	 */
	private int who;

	private int status;

	private int sellerintent;

	private int buyerintent;

	private double evaluation;

	/**
	 * 自定义控件
	 * 
	 * @param context
	 */
	public ActivityOrderItemDetailSelectedWidgetView(Context context) {
		super(context);
		init(context);
		resource = context.getResources();
	}

	private void init(Context context) {
		// The layout is inflated with a null parent and added as this view's child, so the
		// findViewById calls below search that inflated tree.
		addView(LayoutInflater.from(context).inflate(
				R.layout.activityorderitem_single_selected_widget, null));
		operationFocusLayout = (LinearLayout) this
				.findViewById(R.id.activityOrderItemSingleSelectedWidgetOperationLiearLayout);
		callFocusLayout = (LinearLayout) this
				.findViewById(R.id.activityOrderItemSingleSelectedWidgetCallLiearLayout);
		operation = (TextView) this
				.findViewById(R.id.activityOrderItemSingleSelectedOperationTextView);
		callTextView = (TextView) this
				.findViewById(R.id.activityOrderItemSingleSelectedWidgetCallTextView);
		operationImage = (ImageView) this
				.findViewById(R.id.activityOrderItemSingleSelectedOperationImageView);
		setLinearLayoutFoucus(operationFocusLayout);
		setLinearLayoutFoucus(callFocusLayout);
	}

	/**
	 * 回调接口
	 * 
	 * @param listener1
	 */
	public void setInterface(ActivityOrderItemSelectListener listener1) {
		this.listener = listener1;
	}

	/**
	 * 控件获得焦点并且添加颜色改变以及事件监听
	 * 
	 * @param layout
	 */
	private void setLinearLayoutFoucus(final LinearLayout layout) {
		layout.setFocusable(true);
		layout.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// A press tints the pressed layout gray; returning false still lets the view's own
				// touch handling run.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					layout.setBackgroundColor(resource
							.getColor(R.color.background_gray));
					return false;
				}
				if (event.getAction() == MotionEvent.ACTION_UP) {
					switch (v.getId()) {
					case R.id.activityOrderItemSingleSelectedWidgetOperationLiearLayout:
						listener.onOperation(who, status, sellerintent,
								buyerintent, evaluation);
						break;
					case R.id.activityOrderItemSingleSelectedWidgetCallLiearLayout:
						listener.onCall();
					default:
						break;
					}
					layout.setBackgroundColor(resource
							.getColor(R.color.transparent));
					return false;
				}
				if (event.getAction() == MotionEvent.ACTION_MOVE) {
					// Move events are consumed and the gray tint stays; any other action, such as
					// a cancel, falls through and clears it below.
					return true;
				}
				layout.setBackgroundColor(resource
						.getColor(R.color.transparent));
				return false;
			}
		});
	}

	public void setStatus(ActivityOrder entity, int who1, int status1,
			int sellerintent1, int buyerintent1, double evaluation1) {
		this.who = who1;
		this.status = status1;
		this.sellerintent = sellerintent1;
		this.buyerintent = buyerintent1;
		this.evaluation = evaluation1;

		// For who 104 the status tests are ranges: status 15000 fails the first test and hides the
		// operation, while 25000 shows confirm receipt.
		if (who1 == 104) {

			if (status1 <= 10000) {
				if (buyerintent1 <= 0 && sellerintent1 <= 0) { // 买卖双方均未发起退单
					operationFocusLayout.setVisibility(View.VISIBLE);
					operation.setText("取消订单");
				} else {
					operationFocusLayout.setVisibility(View.GONE);
				}
			} else if (status1 <= 20000) {
				operationFocusLayout.setVisibility(View.GONE);
			} else if (status1 <= 32000) {
				operationFocusLayout.setVisibility(View.VISIBLE);
				operation.setText("确认收货");
			} else if (evaluation1 < 0) {
				operationFocusLayout.setVisibility(View.VISIBLE);
				operation.setText("评价");
			} else {
				operationFocusLayout.setVisibility(View.VISIBLE);
				operation.setText("查看评价");
			}

		} else if (who1 == 102) {

			// For who 102 the call area always reads contact customer, and the status is matched
			// exactly rather than by range.
			callTextView.setText("联系客户");
			if (status1 == 10000) {

				operation.setText("受理");

			} else if (status1 == 20000) {

				// Example: buyer intent 1 and seller intent 0 sum to 1 and differ, so
				// agree-to-refund shows; 1 and 1 fail the inequality, and the next branch hides
				// the operation.
				if (buyerintent1 + sellerintent1 > 0
						&& buyerintent1 != sellerintent1) { // 买卖双方只有一方发起退单操作
					operation.setText("同意退单");
					operationFocusLayout.setVisibility(View.VISIBLE);
				} else if (buyerintent1 + sellerintent1 > 0) { // 买卖双方均发起退单，不显示操作键
					operationFocusLayout.setVisibility(View.GONE);
				} else {

					// When no refund is requested, an order that already has a courier hides the
					// send action.
					if (entity.getCourier() == null) { // 显示常规操作
						operationFocusLayout.setVisibility(View.VISIBLE);
						operation.setText("发送");
					} else { // 已发货，不显示操作键
						operationFocusLayout.setVisibility(View.GONE);
					}
				}

			} else if (status1 == 32000) {

				operationFocusLayout.setVisibility(View.GONE);

			} else {

				if (evaluation1 < 0) { // 未评价，不显示操作键
					operationFocusLayout.setVisibility(View.GONE);
				}

				else { // 已评价

					operation.setText("回复");

				}

			}

		} else if (who1 == 101) {
			// For who 101 the operation area becomes contact shop with the call image.
			operation.setText("联系店家");
			operationImage.setImageDrawable(resource
					.getDrawable(R.drawable.call));
			callTextView.setText("联系客户");
		} else if (who1 == 103) {
			// Example: status 20000 gives pickup, 22000 gives sent out and 30000 hides the label.
			if (status1 <= 20000) {
				operation.setText("揽件");
				callTextView.setText("联系店家");
			} else if (status1 <= 25000) {
				operation.setText("已送出");
				callTextView.setText("联系客户");
			} else if (status1 > 25000) {
				// This hides the operation text view, not operationFocusLayout as the other who
				// values do.
				operation.setVisibility(GONE);
				callTextView.setText("联系客户");
			}

		}

	}

}
