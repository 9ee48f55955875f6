/*
 * Builds the recharge form showing the user name and current balance, with an amount spinner and a
 * next button. A tap reads the amount and, if the controller is online, locks the form and asks
 * the controller to create the payment; when offline it starts a login command instead.
 * setParameter fills in an existing trade number and amount and selects the matching spinner
 * entry, so it must follow createContentView.
 */
package com.galravan.android.subsystem.account.unit.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.view.Composite;
import com.galravan.android.subsystem.account.unit.AccountExtController;
import com.galravan.android.subsystem.activityorder.set.index.IndexWhat;
import com.galravan.common.client.subsystem.account.model.AccountData;

public class AccountRecharge extends Composite{
	/**
	 * Stays "new" unless setParameter replaces it, and is passed unchanged to createVsinspay.
	 */
	private String out_trade_no = "new";// 交易号码；收费标识;充值为new；含account_id标明为某个account进行充值
	
	private double total_fee;											//充值金额

	private String subject;												//识别关键字

	private Long user_id;												//充值用户ID

	private String target_type;											//付款类型

	/**
	 * These two widgets are static, so they belong to the most recently created form; setParameter
	 * and the click path use whichever form set them last.
	 */
	public static Button nextButton;									//充值按钮

	public static Spinner amountSpinner;									//充值金额选择控件

	private AccountData accountData;									//账户实体对象

	private String userName;											//用户姓名

	private ActivityContext mContext;									//为继承 Composite类的属性

	private AccountExtController controller;

	public AccountRecharge(ActivityContext context, AccountExtController setController) {
		super(context);
		this.mContext = context;
		this.controller = setController;
	}
	
	/**   
	 * @Description: 创建充值界面
	 */ 
	public View createContentView(){
		userName = controller.getClientSession().getUser().getUserName();
		accountData = (AccountData)mContext.getClientContext().getAttribute("accountData");
		final View view = LayoutInflater.from(mContext).inflate(R.layout.account_recharge, null);
		
		TextView nameTextView = (TextView)view.findViewById(R.id.nameTextView);
		nameTextView.setText(userName);
		TextView balanceTextView = (TextView)view.findViewById(R.id.balanceTextView);
		// Shown with String.valueOf, so 12.5 appears as 12.5 rather than with two decimals.
		balanceTextView.setText(String.valueOf(accountData.getBanlance()));

		amountSpinner = (Spinner)view.findViewById(R.id.rechargeAmountSpinner);					
		nextButton = (Button)view.findViewById(R.id.nextButton);									
		//充值按钮响应设置
		nextButton.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// The spinner's displayed text is parsed as the amount, so each entry must read as
				// a number; this replaces any amount set by setParameter.
				total_fee = Double.valueOf(amountSpinner.getSelectedItem().toString());
				gotoVsinspayRecharge();
			}
		});
		return view;
	}
	
	public void gotoVsinspayRecharge(){
		if(controller.isOnline()){
			target_type = mContext.getResources().getString(R.string.vsins);
			subject = mContext.getResources().getString(R.string.ycjd);
			user_id = controller.getClientSession().getUser().getId();
			//充值开始，及时将充值金额选择器变为不可用，并确保"下一步"按钮不可用
			amountSpinner.setEnabled(false);
			nextButton.setEnabled(false);
			
			// The spinner and button stay disabled after this call, so a second tap on this form
			// cannot start another payment.
			controller.createVsinspay(target_type,subject, total_fee, out_trade_no);
		}else{
			//重新登入
			Command command = new Command(0, "ActivityOrderSetPlace", IndexWhat.companyindex);
			mContext.startActivity(command.getIntent());//开始登入
		}
	}
	
	public void setParameter(String out_trade_no, double set_total_fee){
		this.out_trade_no = out_trade_no;
		this.total_fee = set_total_fee;
		// Exact double comparison maps the five listed amounts to spinner positions 0 to 4; any
		// other amount keeps the current selection, and the spinner is locked either way so the
		// user cannot pick another amount.
		if(0.01 == this.total_fee){
			amountSpinner.setSelection(0);
		}else if(50.00 == this.total_fee){
			amountSpinner.setSelection(1);
		}else if(100.00 == this.total_fee){
			amountSpinner.setSelection(2);
		}else if(200.00 == this.total_fee){
			amountSpinner.setSelection(3);
		}else if(1000.00 == this.total_fee){
			amountSpinner.setSelection(4);
		}
		amountSpinner.setEnabled(false);
	}
}
