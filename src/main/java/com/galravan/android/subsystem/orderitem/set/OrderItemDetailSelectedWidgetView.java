/*
 * Inflates an order-item action bar with an operation area and a call area, each tinted gray while
 * pressed and reporting a release to the listener. setStatus stores the viewer id, status, intents
 * and evaluation, then picks the operation label, icon and visibility. A later tap on the
 * operation area passes those stored values to onOperation. setInterface must be called before the
 * first tap, because the touch handler calls the listener without a null check.
 */
package com.galravan.android.subsystem.orderitem.set;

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

public class OrderItemDetailSelectedWidgetView extends LinearLayout {
	LinearLayout operationFocusLayout;
	LinearLayout callFocusLayout;
	TextView operation;
	ImageView operationImage;
	TextView callTextView;
	ActivityOrderItemSelectListener listener;
	private int who;
	private int status;
	private int sellerintent;
	private int buyerintent;
	private double evaluation;
	Resources resource;

	public OrderItemDetailSelectedWidgetView(Context context) {
		super(context);
		init(context);
		// This is assigned after init, which works because the touch handlers read it only when an
		// event arrives.
		resource = context.getResources();
	}

	private void init(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		addView(inflater.inflate(R.layout.activityorderitem_single_selected_widget, null));
		operationFocusLayout = (LinearLayout) findViewById(
				R.id.activityOrderItemSingleSelectedWidgetOperationLiearLayout);
		callFocusLayout = (LinearLayout) findViewById(R.id.activityOrderItemSingleSelectedWidgetCallLiearLayout);
		operation = (TextView) findViewById(R.id.activityOrderItemSingleSelectedOperationTextView);
		callTextView = (TextView) findViewById(R.id.activityOrderItemSingleSelectedWidgetCallTextView);
		operationImage = (ImageView) findViewById(R.id.activityOrderItemSingleSelectedOperationImageView);
		setLinearLayoutFoucus(operationFocusLayout);
		setLinearLayoutFoucus(callFocusLayout);
	}

	public void setInterface(ActivityOrderItemSelectListener listener) {
		this.listener = listener;
	}

	private void setLinearLayoutFoucus(LinearLayout layout) {
		layout.setFocusable(true);
		layout.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Returning true on press keeps the rest of the gesture, including the release,
				// coming to this handler.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					layout.setBackgroundColor(resource.getColor(R.color.background_gray));
					return true;
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					// Each handler is attached to a single layout, so only that layout's case
					// matches here.
					switch (v.getId()) {
					case R.id.activityOrderItemSingleSelectedWidgetOperationLiearLayout:
						listener.onOperation(who, status, sellerintent, buyerintent, evaluation);
						break;
					case R.id.activityOrderItemSingleSelectedWidgetCallLiearLayout:
						listener.onCall();
						break;
					default:
						break;
					}
					layout.setBackgroundColor(resource.getColor(R.color.transparent));
					return false;
				} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
					return true;
				} else {
					layout.setBackgroundColor(resource.getColor(R.color.transparent));
					return false;
				}
			}
		});
	}

	public void setStatus(int who, int status, int sellerintent, int buyerintent, double evaluation) {
		this.who = who;
		this.status = status;
		this.sellerintent = sellerintent;
		this.buyerintent = buyerintent;
		this.evaluation = evaluation;
		// For who 104, a status of 20000 or less, or exactly 32000, hides the operation. Any other
		// status shows it, with one label for a negative evaluation and another for zero or above.
		// For example, status 30000 with evaluation -1 shows the first label.
		if (who == 104) {
			if (status <= 20000) {
				operationFocusLayout.setVisibility(GONE);
			} else if (status == 32000) {
				operationFocusLayout.setVisibility(GONE);
			} else {
				if (evaluation < 0) {
					operationFocusLayout.setVisibility(VISIBLE);
					operation.setText("评价");
				} else {
					operationFocusLayout.setVisibility(VISIBLE);
					operation.setText("查看评价");
				}
			}
		} else if (who == 102) {
			callTextView.setText("联系客户");
			if (status == 10000) {
				operationFocusLayout.setVisibility(GONE);
			} else if (status == 20000) {
				operationFocusLayout.setVisibility(GONE);
			} else if (status == 32000) {
				operationFocusLayout.setVisibility(GONE);
			} else if (evaluation < 0) {
				operationFocusLayout.setVisibility(GONE);
			} else {
				operation.setText("回复");
			}
		} else if (who == 101) {
			operation.setText("联系店家");
			operationImage.setImageDrawable(resource.getDrawable(R.drawable.call));
			callTextView.setText("联系客户");
		} else if (who == 103) {
			operation.setText("联系店家");
			operationImage.setImageDrawable(resource.getDrawable(R.drawable.call));
			callTextView.setText("联系客户");
		}
	}
}
