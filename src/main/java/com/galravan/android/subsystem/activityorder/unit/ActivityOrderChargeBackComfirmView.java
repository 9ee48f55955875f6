/*
 * Shows a charge-back reason and lets the user confirm or cancel it. The owner must call
 * setActivityOrder and setInterface before any click, since submit uses the order and both buttons
 * call the listener. Submit calls agree on the order and sends an update through the order
 * service; only a successful update reaches the listener's onSuccess.
 */
package com.galravan.android.subsystem.activityorder.unit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.subsystem.activityorder.model.ActivityOrderServiceUtil;
import com.galravan.android.subsystem.activityorder.unit.listener.ActivityOrderChargeBackListener;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.ActivityOrder;
import web.application.entity.OrderTrace;

public class ActivityOrderChargeBackComfirmView extends LinearLayout implements View.OnClickListener {
	View mainView;
	Context context;
	Button submitButton;
	Button cancelButton;
	private TextView reasionTv;
	OrderTrace orderTrace;
	ActivityOrder order;
	ActivityOrderChargeBackListener cListener;

	int sendway = 1;

	public ActivityOrderChargeBackComfirmView(Context context) {
		super(context);
		init(context);
		// init works from its parameter, because this field is assigned only after it returns.
		this.context = context;
	}

	private void init(Context context) {
		mainView = LayoutInflater.from(context).inflate(R.layout.activityorder_chargeback_comfirm, null);
		addView(mainView);
		submitButton = (Button) findViewById(R.id.activityOrderChargeBackComfirmSubmitButton);
		cancelButton = (Button) findViewById(R.id.activityOrderChargeBackComfirmCancelButton);
		reasionTv = (TextView) findViewById(R.id.activityOrderChargeBackComfirmReasion);
		submitButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.activityOrderChargeBackComfirmSubmitButton:
			// agree is applied to the local order before the update is sent. On failure only the
			// stack trace is printed and the listener is not called.
			order.agree();
			ActivityOrderServiceUtil.newService().update(order, 0, new AsyncCallback<Void>() {

				@Override
				public void onSuccess(Void result) {
					cListener.onSuccess();
				}

				@Override
				public void onFailure(Throwable caught) {
					caught.printStackTrace();
				}
			});
			break;

		case R.id.activityOrderChargeBackComfirmCancelButton:
			cListener.onCancel();
			break;
		default:
			break;
		}

	}

	/**
	 * Hides the submit button so the same order cannot be confirmed again from this view.
	 */
	public void ChargeBackFinfish() {
		submitButton.setVisibility(View.GONE);
	}

	public void setActivityOrder(ActivityOrder order, String reasion) {
		this.order = order;
		reasionTv.setText(reasion);
	}

	public void setInterface(ActivityOrderChargeBackListener cListener) {
		this.cListener = cListener;
	}
}
