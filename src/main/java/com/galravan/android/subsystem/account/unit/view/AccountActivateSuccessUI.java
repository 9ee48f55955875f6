/*
 * Shows the activated account's summary: the session user name, the balance with two decimals and
 * the bound phone with its middle characters masked, all read when the view is created. The
 * constructor hands the callback to the controller, and refresh ends by calling notifyResult, so
 * the callback fires once the screen is filled. The recharge button replaces this screen's content
 * with a recharge form in place.
 */
package com.galravan.android.subsystem.account.unit.view;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.Composite;
import com.galravan.android.subsystem.account.unit.AccountExtController;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.subsystem.account.model.AccountData;

import java.text.DecimalFormat;

public class AccountActivateSuccessUI extends Composite{

	private TextView userNumber, balance, phone;

	private View mainView;

	private ActivityContext mContext;// 上下文信息

	private AccountExtController controller;

	private AccountData accountData;

	public AccountActivateSuccessUI(ActivityContext context, AccountExtController setController,ResultCallback callback ) {
		super(context);
		this.mContext = context;
		this.controller = setController;
		setController.setResultCallback(callback);

	}

	@SuppressLint("InflateParams")
	public View createContentView() {
		mainView = LayoutInflater.from(mContext).inflate(R.layout.account_activate_success, null);
		refresh();
		return mainView;
	}
	
	protected void refresh() {
		// Expects an accountData attribute on the client context before the view is created; both
		// the balance and the phone below are read from it.
		accountData=(AccountData)mContext.getClientContext().getAttribute("accountData");
		// 显示用户编号
		userNumber=(TextView)mainView.findViewById(R.id.numberTextView);
		userNumber.setText(mContext.getClientContext().getClientSession().getUser().getUserName());

		// 显示余额
		balance=(TextView)mainView.findViewById(R.id.balanceTextView);
		// The pattern always shows two decimals, so a balance of 12.5 appears as 12.50.
		DecimalFormat df = new DecimalFormat("0.00");//格式化小数  
		balance.setText(df.format(accountData.getBanlance()));

		// 显示绑定手机号
		String phoneNumber=accountData.getPhone();
		// Keeps the first three and last three characters and puts one starSign string for each
		// character between them. For 11 characters len is 5, giving the first three, five signs,
		// then the last three. The phone needs at least three characters for these substrings.
		String lastPhone=phoneNumber.substring(phoneNumber.length()-3, phoneNumber.length());
		int len=phoneNumber.length()-6;
		phoneNumber=phoneNumber.substring(0, 3);
		for(int i=1; i<=len;i++){
			phoneNumber=phoneNumber+mainView.getResources().getString(R.string.starSign);
		}
		phoneNumber=phoneNumber+lastPhone;
		phone=(TextView)mainView.findViewById(R.id.phoneTextView);
		phone.setText(phoneNumber);

		// 充值
		final Button recharge = (Button)mainView.findViewById(R.id.rechargeButton);
		recharge.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				ViewGroup mainView = (ViewGroup) AccountActivateSuccessUI.this.mainView;
				mainView.removeAllViews();
				mContext.getCommand().setWhat(1005);
				// The account data is attached to the controller's command before the recharge
				// form is built.
				controller.getCommand().setEntityExtra(accountData);
				
				AccountRecharge accountRecharge = new AccountRecharge(mContext, controller);
				View ui = accountRecharge.createContentView();
				
				mainView.addView(ui);
			}
		});

		// 申请快递费银行
		final Button addExpressBank = (Button)mainView.findViewById(R.id.addExpressBankButton);
		addExpressBank.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				Toast.makeText(mContext, mContext.getResources().getString(R.string.applying), Toast.LENGTH_LONG).show();;
			}
		});
		
		controller.notifyResult();
	}
	
	
}
