/*
 * Displays a submitted cart order after confirmation and offers two ways onward. The constructor
 * takes the controller's context, inflates the layout and wires both buttons. redraw later pulls
 * the current ActivityOrder from the same controller and fills the text views, so it must run
 * after the controller holds an entity. Each button click builds a new Command and hands it to the
 * controller to execute.
 */
package com.galravan.android.subsystem.activityorder.unit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.activityorder.set.index.IndexWhat;
import com.galravan.ycjd.share.view.HeadView;

import java.text.SimpleDateFormat;
import java.util.Date;

import web.application.entity.ActivityOrder;

/**
 * 购物车提交订单完成后显示的界面
 * 
 */
public class ActivityOrderCartComfirmSuccessView extends LinearLayout implements View.OnClickListener {

	Context context;

	TextView orderNameTextView;
	TextView dateTextView;
	TextView startTimeTextView;
	TextView endTimeTextView;
	TextView quantityTextView;
	TextView totalTextView;
	Button detailButton;
	Button backToCartButton;

	HeadView headview;
	ActivityOrderCartComfirmSuccessExtController controller;

	public ActivityOrderCartComfirmSuccessView(ActivityOrderCartComfirmSuccessExtController controller) {
		super(controller.getContext());
		this.controller = controller;
		context = controller.getContext();
		init(context);
	}

	private void init(Context context) {
		addView(LayoutInflater.from(context).inflate(R.layout.activityorder_cart_comfirm_success, null));

		headview = (HeadView) findViewById(R.id.activityOrderCartComfirmSuccessHeadView);

		orderNameTextView = (TextView) findViewById(R.id.activityOrderCartComfirmSuccessOrderNameTextView);
		dateTextView = (TextView) findViewById(R.id.activityOrderCartComfirmSuccessDateTextView);
		startTimeTextView = (TextView) findViewById(R.id.activityOrderCartComfirmSuccessStartTimeTextView);
		endTimeTextView = (TextView) findViewById(R.id.activityOrderCartComfirmSuccessEndTimeTextView);
		quantityTextView = (TextView) findViewById(R.id.activityOrderCartComfirmSuccessQuantityTextView);
		totalTextView = (TextView) findViewById(R.id.activityOrderCartComfirmSuccessTotalTextView);
		detailButton = (Button) findViewById(R.id.activityOrderCartComfirmSuccessDetailButton);
		backToCartButton = (Button) findViewById(R.id.activityOrderCartComfirmSuccessBackToCartButton);

		detailButton.setOnClickListener(this);
		backToCartButton.setOnClickListener(this);

		// The header has a fixed title and no back button; the two buttons below are the on-screen
		// ways forward.
		headview.setTittle("提交订单成功");
		headview.hideBackButton();
	}

	public void redraw() {
		ActivityOrder order = controller.getEntity();
		orderNameTextView.setText(order.getName());
		
		Date startTime = order.getStartTime();
		Date endTime = order.getEndTime();
		
		// Only the start date is shown, as month-day; the end appears as a time of day alone, so
		// an order ending on a later day shows no end date.
		SimpleDateFormat dateformat = new SimpleDateFormat("MM-dd");
		dateTextView.setText(dateformat.format(startTime));
		
		SimpleDateFormat timeformat = new SimpleDateFormat("HH:mm");
		startTimeTextView.setText(timeformat.format(startTime));
		
		endTimeTextView.setText(timeformat.format(endTime));

		// The quantity is cast to int, dropping any fraction, so 3.0 shows as "3".
		quantityTextView.setText("" + (int) order.getQuantity());
		// Rounds to two decimals by scaling by 100: 19.999 becomes 1999.9, rounds to 2000, then
		// 20.0. The text uses Double's own format, so this prints "20.0", not "20.00".
		double total = Math.round(order.getTotal() * 100.0) / 100.0;
		totalTextView.setText(total + "");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.activityOrderCartComfirmSuccessDetailButton:
			// Keeps the sender from the controller's current command and targets
			// ActivityOrderSetPlace with what code 10006.
			Command newCommands = new Command(controller.getCommand().getWho(), "ActivityOrderSetPlace", 10006);
			controller.execute(newCommands);
			break;
		case R.id.activityOrderCartComfirmSuccessBackToCartButton:
			// Goes to ActivityOrderSetPlace with sender 0 and the cart index code.
			Command newCommand = new Command(0, "ActivityOrderSetPlace", IndexWhat.cart);
			controller.execute(newCommand);
			break;
		default:
			break;

		}

	}

}
