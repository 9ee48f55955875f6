/*
 * Shows the not-yet-activated screen, whose single button replaces this screen's content with the
 * activation form; refresh wires that button and then calls notifyResult so the callback given in
 * the constructor fires.
 */
package com.galravan.android.subsystem.account.unit.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.Composite;
import com.galravan.android.subsystem.account.unit.AccountExtController;
import com.galravan.common.client.core.ResultCallback;

public class AccountNoActivationUI extends Composite{
	
	private View view;

	private ActivityContext mContext;// 上下文信息

	private AccountExtController controller;

	public AccountNoActivationUI(ActivityContext context, AccountExtController setController,ResultCallback callback ) {
		super(context);
		this.mContext = context;
		this.controller = setController;
		setController.setResultCallback(callback);
	}

	public View createContentView() {
		view = LayoutInflater.from(mContext).inflate(R.layout.account_no_activation, null);
		refresh();
		return view;
	}
	
	protected void refresh() {
		Button activateButton = (Button)view.findViewById(R.id.activateButton);
		activateButton.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				mContext.getCommand().setWhat(1003);// 进入填写个人信息界面
				ViewGroup mainView = (ViewGroup) view;
				// The inflated root is cleared and reused as the container, so the activation form
				// appears in the same place.
				mainView.removeAllViews();
				
				AccountActivateNowUI activate = new AccountActivateNowUI(mContext, controller);
				View ui = activate.createContentView();
				
				mainView.addView(ui);
			}
		});
		controller.notifyResult();
	}
}
