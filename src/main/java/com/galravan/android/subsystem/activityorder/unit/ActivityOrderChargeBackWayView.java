/*
 * Lets the user pick one of six charge-back reasons, then removes the order once the server shows
 * it has not yet been accepted. Each reason has a radio button and a surrounding row; a click on
 * either goes through setChecked, which keeps the reason field and a single checked button in
 * step. On submit the view fetches the order again by id and copies its status onto the local
 * order. Only then does it decide whether to remove the order. The owner must supply the order and
 * the listener through setActivityOrder and setInterface before submit or cancel is pressed.
 */
package com.galravan.android.subsystem.activityorder.unit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.galravan.R;
import com.galravan.android.subsystem.activityorder.model.ActivityOrderServiceUtil;
import com.galravan.android.subsystem.activityorder.unit.listener.ActivityOrderChargeBackListener;
import com.galravan.common.client.subsystem.activityorder.filter.ActivityOrderFilter;
import com.galravan.common.client.subsystem.activityorder.filter.ActivityOrderFilterCreator;
import com.galravan.ycjd.share.view.DefaultDialog;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.ActivityOrder;
import web.application.entity.OrderTrace;

public class ActivityOrderChargeBackWayView extends LinearLayout implements View.OnClickListener {
	View mainView;
	Context context;
	Button submitButton;
	Button cancelButton;
	RadioGroup radioGroup;
	RadioGroup radiogroup;
	RadioButton ChargeBackButton1;
	RadioButton ChargeBackButton2;
	RadioButton ChargeBackButton3;
	RadioButton ChargeBackButton4;
	RadioButton ChargeBackButton5;
	RadioButton ChargeBackButton6;
	EditText content;
	OrderTrace orderTrace;
	ActivityOrder order;
	ActivityOrderChargeBackListener cListener;

	LinearLayout chargBack1;
	LinearLayout chargBack2;
	LinearLayout chargBack3;
	LinearLayout chargBack4;
	LinearLayout chargBack5;
	LinearLayout chargBack6;

	/**
	 * Selected reason number, 1 to 6 when set through a button or row; starts at 1.
	 */
	int reason = 1;

	public ActivityOrderChargeBackWayView(Context context) {
		super(context);
		init(context);
		// init uses its own parameter because this field is set only after it.
		this.context = context;
	}

	private void init(Context context) {
		mainView = LayoutInflater.from(context).inflate(R.layout.activityorder_chargeback, null);
		addView(mainView);
		ChargeBackButton1 = (RadioButton) findViewById(R.id.activityOrderChargeBackRadioButton1);
		ChargeBackButton2 = (RadioButton) findViewById(R.id.activityOrderChargeBackRadioButton2);
		ChargeBackButton3 = (RadioButton) findViewById(R.id.activityOrderChargeBackRadioButton3);
		ChargeBackButton4 = (RadioButton) findViewById(R.id.activityOrderChargeBackRadioButton4);
		ChargeBackButton5 = (RadioButton) findViewById(R.id.activityOrderChargeBackRadioButton5);
		ChargeBackButton6 = (RadioButton) findViewById(R.id.activityOrderChargeBackRadioButton6);
		chargBack1 = (LinearLayout) findViewById(R.id.activityOrderChargeBack1);
		chargBack2 = (LinearLayout) findViewById(R.id.activityOrderChargeBack2);
		chargBack3 = (LinearLayout) findViewById(R.id.activityOrderChargeBack3);
		chargBack4 = (LinearLayout) findViewById(R.id.activityOrderChargeBack4);
		chargBack5 = (LinearLayout) findViewById(R.id.activityOrderChargeBack5);
		chargBack6 = (LinearLayout) findViewById(R.id.activityOrderChargeBack6);
		submitButton = (Button) findViewById(R.id.activityOrderChargeBackSubmitButton);
		cancelButton = (Button) findViewById(R.id.activityOrderChargeBackCancelButton);
		// Each reason row gets a touch listener, so tapping anywhere in it selects the same reason
		// as its radio button.
		setLinearLayoutFoucus(chargBack1);
		setLinearLayoutFoucus(chargBack2);
		setLinearLayoutFoucus(chargBack3);
		setLinearLayoutFoucus(chargBack4);
		setLinearLayoutFoucus(chargBack5);
		setLinearLayoutFoucus(chargBack6);

		content = (EditText) findViewById(R.id.activityOrderChargeBackEditText);

		ChargeBackButton1.setOnClickListener(this);
		ChargeBackButton2.setOnClickListener(this);
		ChargeBackButton3.setOnClickListener(this);
		ChargeBackButton4.setOnClickListener(this);
		ChargeBackButton5.setOnClickListener(this);
		ChargeBackButton6.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);

	}

	/**
	 * Makes a row act like a button: a press turns the background gray, and a release restores
	 * transparency and selects the reason matching the row's id. Returning true for the down event
	 * is what lets the row receive the later move and up events. Any other action, such as a
	 * cancel, resets the background and is not consumed.
	 */
	public void setLinearLayoutFoucus(final LinearLayout layout) {
		layout.setFocusable(true);
		layout.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					layout.setBackgroundColor(getResources().getColor(R.color.background_gray));
					return true;
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					layout.setBackgroundColor(getResources().getColor(R.color.transparent));
					// The switch reads the touched view's id, which is the row passed in, so a row
					// without one of the six ids only gets its background reset.
					switch (v.getId()) {
					case R.id.activityOrderChargeBack1:
						setChecked(1);
						break;
					case R.id.activityOrderChargeBack2:
						setChecked(2);
						break;
					case R.id.activityOrderChargeBack3:
						setChecked(3);
						break;
					case R.id.activityOrderChargeBack4:
						setChecked(4);
						break;
					case R.id.activityOrderChargeBack5:
						setChecked(5);
						break;
					case R.id.activityOrderChargeBack6:
						setChecked(6);
						break;
					}
					return true;
				} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
					return true;
				}
				layout.setBackgroundColor(getResources().getColor(R.color.transparent));
				return false;
			}
		});

	}

	@Override
	public void onClick(View v) {
		// A radio button click goes through setChecked as well, which unchecks the other five
		// itself.
		switch (v.getId()) {
		case R.id.activityOrderChargeBackRadioButton1:
			setChecked(1);
			break;
		case R.id.activityOrderChargeBackRadioButton2:
			setChecked(2);
			break;
		case R.id.activityOrderChargeBackRadioButton3:
			setChecked(3);
			break;
		case R.id.activityOrderChargeBackRadioButton4:
			setChecked(4);
			break;
		case R.id.activityOrderChargeBackRadioButton5:
			setChecked(5);
			break;
		case R.id.activityOrderChargeBackRadioButton6:
			setChecked(6);
			break;
		case R.id.activityOrderChargeBackSubmitButton:

			// The filter matches the order's id, so the lookup returns the server's current copy.
			ActivityOrderFilter filter = ActivityOrderFilterCreator.create();
			filter.getId().setValue(order.getId(), true);

			// Only the first element of the result is read.
			ActivityOrderServiceUtil.newService().find(filter, 0, 1, 104, new AsyncCallback<List<ActivityOrder>>() {
				@Override
				public void onSuccess(List<ActivityOrder> result) {
					if (result != null && !result.isEmpty()) {
						ActivityOrder order0 = result.get(0);
						// The local order takes the server's status, so the check below and the
						// removal work on fresh state.
						order.setStatus(order0.getStatus());

						// Removal runs only for a status below 20000. Any higher status shows a
						// dialog saying the order has been accepted and cannot be charged back.
						if (order.getStatus() < 20000) {
							ActivityOrderServiceUtil.newService().remove(order, 104, new AsyncCallback<Void>() {
								@Override
								public void onSuccess(Void result) {
									cListener.onSuccess();
								}

								@Override
								public void onFailure(Throwable caught) {
									// On removal failure an error dialog appears and the listener
									// also gets onCancel.
									DefaultDialog.SimpleErrorDialog(context);
									cListener.onCancel();
								}
							});
						} else {
							DefaultDialog.SimpleDialog(context, "该订单已经受理，不能退单", "提示", null);
						}

					} else {
						// A null or empty result shows a dialog that the order does not exist; the
						// listener is not called.
						DefaultDialog.SimpleDialog(context, "不存在该订单", "提示", null);
					}
				}

				@Override
				public void onFailure(Throwable caught) {
					// A failed lookup shows a generic error dialog, with no listener call.
					DefaultDialog.SimpleErrorDialog(context);
					caught.printStackTrace();
				}
			});

			break;
		case R.id.activityOrderChargeBackCancelButton:
			cListener.onCancel();
			break;
		}
	}

	/**
	 * Records the choice and checks exactly one of the six radio buttons. A value outside 1 to 6
	 * updates reason and leaves the buttons unchanged.
	 */
	public void setChecked(int reason) {
		this.reason = reason;
		switch (reason) {
		case 1:
			ChargeBackButton1.setChecked(true);
			ChargeBackButton2.setChecked(false);
			ChargeBackButton3.setChecked(false);
			ChargeBackButton4.setChecked(false);
			ChargeBackButton5.setChecked(false);
			ChargeBackButton6.setChecked(false);
			break;
		case 2:
			ChargeBackButton2.setChecked(true);
			ChargeBackButton1.setChecked(false);
			ChargeBackButton3.setChecked(false);
			ChargeBackButton4.setChecked(false);
			ChargeBackButton5.setChecked(false);
			ChargeBackButton6.setChecked(false);
			break;
		case 3:
			ChargeBackButton3.setChecked(true);
			ChargeBackButton1.setChecked(false);
			ChargeBackButton2.setChecked(false);
			ChargeBackButton4.setChecked(false);
			ChargeBackButton5.setChecked(false);
			ChargeBackButton6.setChecked(false);
			break;
		case 4:
			ChargeBackButton4.setChecked(true);
			ChargeBackButton1.setChecked(false);
			ChargeBackButton2.setChecked(false);
			ChargeBackButton3.setChecked(false);
			ChargeBackButton5.setChecked(false);
			ChargeBackButton6.setChecked(false);
			break;
		case 5:
			ChargeBackButton5.setChecked(true);
			ChargeBackButton1.setChecked(false);
			ChargeBackButton2.setChecked(false);
			ChargeBackButton3.setChecked(false);
			ChargeBackButton4.setChecked(false);
			ChargeBackButton6.setChecked(false);
			break;
		case 6:
			ChargeBackButton6.setChecked(true);
			ChargeBackButton1.setChecked(false);
			ChargeBackButton2.setChecked(false);
			ChargeBackButton3.setChecked(false);
			ChargeBackButton4.setChecked(false);
			ChargeBackButton5.setChecked(false);
			break;
		}
	}

	/**
	 * Maps a reason number to its text. Reason 6 reads the free-text box, and any number outside 1
	 * to 6 gives an empty string.
	 */
	private String getString(int reason) {
		switch (reason) {
		case 1:
			return "订单信息有误";
		case 2:
			return "计划有变，不需要了";
		case 3:
			return "买多了，买错了";
		case 4:
			return "送货时间太长";
		case 5:
			return "预约不上";
		case 6:
			return content.getText().toString();
		}
		return "";
	}

	/**
	 * Must be called before submit, which reads the order's id and status.
	 */
	public void setActivityOrder(ActivityOrder order) {
		this.order = order;
	}

	public void setInterface(ActivityOrderChargeBackListener cListener) {
		this.cListener = cListener;
	}
}
