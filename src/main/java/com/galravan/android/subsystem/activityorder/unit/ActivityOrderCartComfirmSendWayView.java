/*
 * A delivery method picker for cart confirmation, inflated from a layout, with three options shown
 * as radio buttons inside tappable rows, plus submit and cancel buttons. Tapping a row or its
 * radio button calls setChecked with 1, 2 or 3, which stores the code in sendway and checks only
 * the matching button. Submit sends sendway to the CartSendWayListener and cancel notifies the
 * same listener. sendway starts at 1, so submitting without making a choice sends 1.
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

import com.galravan.R;
import com.galravan.android.subsystem.activityorder.unit.listener.CartSendWayListener;

public class ActivityOrderCartComfirmSendWayView extends LinearLayout implements
		View.OnClickListener {

	View mainView;
	RadioGroup radioGroup;
	RadioGroup radiogroup;
	LinearLayout sendWay1, sendWay2, sendWay3;
	/**
	 * Set by setInterface. It is used without a null check on submit or cancel, so it must be set
	 * before either button is pressed.
	 */
	CartSendWayListener cListener;
	RadioButton sendWayRadioButton1, sendWayRadioButton2, sendWayRadioButton3;
	Button submitButton, cancelButton;

	int sendway = 1;

	public ActivityOrderCartComfirmSendWayView(Context context) {
		super(context);
		init(context);
	}

	private void init(Context context) {

		// Inflated with no parent and then added to this view, so the findViewById calls below
		// search the inflated layout.
		mainView = LayoutInflater.from(context).inflate(
				R.layout.activityorder_cart_comfirm_sendway, null);

		addView(mainView);

		sendWayRadioButton1 = (RadioButton) findViewById(R.id.activityOrderCartComfirmSendWayRadioButton1);
		sendWayRadioButton2 = (RadioButton) findViewById(R.id.activityOrderCartComfirmSendWayRadioButton2);
		sendWayRadioButton3 = (RadioButton) findViewById(R.id.activityOrderCartComfirmSendWayRadioButton3);
		sendWay1 = (LinearLayout) findViewById(R.id.activityOrderCartComfirmSendWay1);
		sendWay2 = (LinearLayout) findViewById(R.id.activityOrderCartComfirmSendWay2);
		sendWay3 = (LinearLayout) findViewById(R.id.activityOrderCartComfirmSendWay3);
		submitButton = (Button) findViewById(R.id.activityOrderCartComfirmSendWaySubmitButton);
		cancelButton = (Button) findViewById(R.id.activityOrderCartComfirmSendWayCancelButton);
		setLinearLayoutFoucus(sendWay1);
		setLinearLayoutFoucus(sendWay2);
		setLinearLayoutFoucus(sendWay3);
		radiogroup = (RadioGroup) findViewById(R.id.activityOrderCartComfirmSendWayRadioGroup);
		sendWayRadioButton1.setOnClickListener(this);
		sendWayRadioButton2.setOnClickListener(this);
		sendWayRadioButton3.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
	}

	/**
	 * The row turns gray while pressed. A release paints it white and selects the option for that
	 * row. A move changes nothing, and any other action paints the row transparent and returns
	 * false.
	 */
	public void setLinearLayoutFoucus(final LinearLayout layout) {
		layout.setFocusable(true);
		layout.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean onTouch = true;
				// 当手指按下的时候
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					/** 设置背景 */
					layout.setBackgroundColor(getResources().getColor(
							R.color.background_gray));
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					/** 设置背景 */
					layout.setBackgroundColor(getResources().getColor(
							R.color.white));
					// The row's own id picks the code, so each row must carry one of the three ids
					// for a release to select anything.
					switch (v.getId()) {
					case R.id.activityOrderCartComfirmSendWay1:
						setChecked(1);
						break;
					case R.id.activityOrderCartComfirmSendWay2:
						setChecked(2);
						break;
					case R.id.activityOrderCartComfirmSendWay3:
						setChecked(3);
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
		// Radio clicks and row releases both go through setChecked, so either path leaves the same
		// state.
		switch (v.getId()) {
		case R.id.activityOrderCartComfirmSendWayRadioButton1:
			setChecked(1);
			break;
		case R.id.activityOrderCartComfirmSendWayRadioButton2:
			setChecked(2);
			break;
		case R.id.activityOrderCartComfirmSendWayRadioButton3:
			setChecked(3);
			break;
		case R.id.activityOrderCartComfirmSendWaySubmitButton:
			cListener.onSubmit(sendway);
			break;
		case R.id.activityOrderCartComfirmSendWayCancelButton:
			cListener.onCancel();

			break;
		}
	}

	/**
	 * Checks the matching button and clears the other two. A code outside 1 to 3 is stored but
	 * changes no button.
	 */
	public void setChecked(int sendway) {
		this.sendway = sendway;
		switch (sendway) {
		case 1:
			sendWayRadioButton1.setChecked(true);
			sendWayRadioButton2.setChecked(false);
			sendWayRadioButton3.setChecked(false);
			break;
		case 2:
			sendWayRadioButton2.setChecked(true);
			sendWayRadioButton1.setChecked(false);
			sendWayRadioButton3.setChecked(false);
			break;
		case 3:
			sendWayRadioButton3.setChecked(true);
			sendWayRadioButton1.setChecked(false);
			sendWayRadioButton2.setChecked(false);
			break;
		}
	}

	public void setInterface(CartSendWayListener cListener) {
		this.cListener = cListener;
	}

}
