/*
 * A payment method picker for cart confirmation, inflated from a layout, with two options each
 * shown as a radio button inside a tappable row, plus submit and cancel buttons. The chosen code
 * is kept in payway, and setChecked keeps it in step with the radio buttons. Submit passes payway
 * to the CartPayWayListener and cancel notifies the same listener. Only the first option can be
 * chosen through the controls: touching or clicking the second one shows a notice dialog instead.
 */
package com.galravan.android.subsystem.activityorder.unit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.subsystem.activityorder.unit.listener.CartPayWayListener;
import com.galravan.ycjd.share.view.DefaultDialog;
import com.galravan.ycjd.share.view.listener.DefaultAlertDialogListener;

public class ActivityOrderCartComfirmPayWayView extends LinearLayout
		implements View.OnClickListener {

	RadioGroup radiogroup;
	protected Context context;

	View mainView;

	TextView balanceTextView;
	LinearLayout payWay1, payWay2;

	RadioButton payWayRadioButton1, payWayRadioButton2;
	Button submitButton, cancelButton;

	/**
	 * Code of the chosen method. setChecked maps 0 to the first radio button and 20 to the second.
	 */
	int payway = 0;
	/**
	 * Set by setInterface. It is used without a null check on submit or cancel, so it must be set
	 * before either button is pressed.
	 */
	CartPayWayListener cListener;

	public ActivityOrderCartComfirmPayWayView(Context context) {
		super(context);
		this.context = context;
		init(context);
	}

	private void init(Context context) {
		// Inflated with no parent and then added, so findViewById on this view finds the layout's
		// children.
		mainView = LayoutInflater.from(context).inflate(
				R.layout.activityorder_cart_comfirm_payway, null);
		addView(mainView);
		payWayRadioButton1 = (RadioButton) findViewById(R.id.activityOrderCartComfirmPayWayRadioButton1);
		payWayRadioButton2 = (RadioButton) findViewById(R.id.activityOrderCartComfirmPayWayRadioButton2);
		payWay1 = (LinearLayout) findViewById(R.id.activityOrderCartComfirmPayWay1);
		payWay2 = (LinearLayout) findViewById(R.id.activityOrderCartComfirmPayWay2);
		submitButton = (Button) findViewById(R.id.activityOrderCartComfirmPayWaySubmitButton);
		cancelButton = (Button) findViewById(R.id.activityOrderCartComfirmPayWayCancelButton);

		balanceTextView = (TextView) findViewById(R.id.activityOrderCartComfirmPayWayBalanceTextView);

		setLinearLayoutFoucus(payWay1);
		setLinearLayoutFoucus(payWay2);
		payWayRadioButton1.setOnClickListener(this);
		payWayRadioButton2.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		setChecked(1);
	}

	/**
	 * Gives the row a pressed look: gray on touch down, transparent on release or on any other
	 * ending. Only a release changes anything else, and a move leaves everything as it is.
	 */
	public void setLinearLayoutFoucus(final LinearLayout layout) {
		layout.setFocusable(true);
		layout.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// true consumes the event. Only the final branch, for actions other than down, up
				// and move, returns false.
				boolean onTouch = true;
				// 当手指按下的时候
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					/** 设置背景 */
					layout.setBackgroundColor(getResources().getColor(
							R.color.background_gray));
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					/** 设置背景 */
					layout.setBackgroundColor(getResources().getColor(
							R.color.transparent));
					switch (v.getId()) {
					// Releasing on the first row selects it, just as clicking its radio button
					// does.
					case R.id.activityOrderCartComfirmPayWay1:
						setChecked(0);
						break;
					case R.id.activityOrderCartComfirmPayWay2:
						// The second row only shows the notice and leaves the selection unchanged.
						DefaultDialog.SimpleDialog(context, "将要开放，敬请期待", "提示",
								new DefaultAlertDialogListener() {

									@Override
									public void onSubmit() {
									}
								});

						break;
					default:
						break;
					}

				} else if (event.getAction() == MotionEvent.ACTION_MOVE) {

				} else {
					layout.setBackgroundColor(getResources().getColor(
							R.color.transparent));
					onTouch = false;

				}
				return onTouch;
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.activityOrderCartComfirmPayWayRadioButton1:
			setChecked(0);
			break;
		// The click has already checked the second radio button, so setChecked(0) runs at once to
		// move the check back to the first. The dialog's submit does the same again.
		case R.id.activityOrderCartComfirmPayWayRadioButton2:

			DefaultDialog.SimpleDialog(context, "将要开放，敬请期待", "提示",
					new DefaultAlertDialogListener() {

						@Override
						public void onSubmit() {
							setChecked(0);
						}
					});
			setChecked(0);
			break;
		case R.id.activityOrderCartComfirmPayWaySubmitButton:
			cListener.onSubmit(payway);
			break;
		case R.id.activityOrderCartComfirmPayWayCancelButton:
			cListener.onCancel();
			break;
		default:
			break;
		}
	}

	/**
	 * Stores the code, checks the matching button and clears the other one. A code other than 0 or
	 * 20 is stored but leaves the buttons as they are.
	 */
	public void setChecked(int payway) {
		this.payway = payway;
		switch (payway) {
		case 0:
			payWayRadioButton1.setChecked(true);
			payWayRadioButton2.setChecked(false);
			break;
		case 20:
			payWayRadioButton2.setChecked(true);
			payWayRadioButton1.setChecked(false);
			break;
		}
	}

	public void setInterface(CartPayWayListener cListener) {
		this.cListener = cListener;
	}

}
