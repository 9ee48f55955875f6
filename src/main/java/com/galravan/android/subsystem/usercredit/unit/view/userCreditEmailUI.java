/*
 * Email verification screen. The get-code button checks the address, asks the controller whether
 * it is already claimed, then creates a pending email credit record and starts a 300-second
 * countdown. The submit button compares the typed code with the description of the record that
 * came back, and on a match calls update_user_mail to mark the email verified. The countdown state
 * is shared: the click handler only acts while seconds is 300, and send returns early while timer2
 * is non-null. refresh locks the inputs when the intent says the email is already verified, and
 * onBack stops the countdown.
 */
package com.galravan.android.subsystem.usercredit.unit.view;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.usercredit.unit.UserCreditExtController;
import com.galravan.common.client.core.ClientSession;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.ycjd.share.view.CustomerValidate;
import com.galravan.ycjd.share.view.HeadView;
import com.galravan.ycjd.share.view.listener.HeadViewListener;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import web.application.entity.Credit;
import web.application.entity.User;
import web.application.entity.UserCredit;

public class userCreditEmailUI<C extends UserCreditExtController> extends AbstractUserCreditView<C> implements HeadViewListener{
	
	private HeadView headview;//标题
	/**
	 * Loaded from the intent in refresh and set true after a successful update. While true, both
	 * buttons only show an error.
	 */
	private boolean email_credit=false;//是否已验证邮箱
	private TextView successTv,email_can_land,email_credit_codeEt;
	private Button getcode;
	private EditText emailEt;
	private TextView email_error;
	String error="";
	private Timer timer2=null;
	/**
	 * Countdown value. 300 means idle and lets get-code run. 299 is the first tick, which reveals
	 * the countdown labels.
	 */
	private int seconds=300;
	private android.view.View view;
	private TextView submitTv,againCodeTv,againCodeTv0,againCodeTv2;//提交
	/**
	 * Record returned by create_emailCredit. It stays null until that callback runs, and its
	 * description is the expected code.
	 */
	private UserCredit returnUserCredit;
	
	/**
	 * createContentView must run before init so the inflated view and its listeners exist.
	 */
	public userCreditEmailUI(ActivityContext ctx) {
		super(ctx);
		init(createContentView());
	}

	protected android.view.View createContentView() {
		    view=LayoutInflater.from(context).inflate(R.layout.usercredit_email, null);
		    headview=(HeadView)view.findViewById(R.id.user_head_view);
			headview.setInterfaces(this);
			headview.setTittle("邮箱认证");
			emailEt=(EditText)view.findViewById(R.id.email_credit_et);
			email_can_land=(TextView)view.findViewById(R.id.email_can_land);
			getcode=(Button)view.findViewById(R.id.email_getcode);
			getcode.setOnClickListener(new android.view.View.OnClickListener() {
				
				@Override
				public void onClick(android.view.View arg0) {
					// Taps during a running countdown do nothing, because seconds is only 300 when
					// no countdown is running.
					if(seconds==300){
						email_error=(TextView)view.findViewById(R.id.email_error);
						email_error.setVisibility(android.view.View.VISIBLE);
						String mail=emailEt.getText().toString();
						//邮箱地址检查
						if(mail!=null&&!mail.trim().equals("")){
							if(CustomerValidate.isEmail(mail, null)){
								if(!email_credit){
									// Passes credit id 1L, the same id getUserCredit puts on the
									// record. A result of 1 means another user verified the
									// address and 2 means another user registered it. Any other
									// result enables the code field and sends the mail.
									controller.existAuthorizeEmail(1L,mail, new ResultCallback() {
										
										@Override
										public void onResult(Object result) {
											if(result.equals(1)){
												error="该邮箱已被其他用户认证。";
												email_error.setText(error);
												email_error.setTextColor(context.getResources().getColor(R.color.red));
											}else if(result.equals(2)){
												error="该邮箱已被其他用户注册。";
												email_error.setText(error);
												email_error.setTextColor(context.getResources().getColor(R.color.red));
											}else if(result.equals(2)){
												error="该邮箱已被其他用户注册。";
												email_error.setText(error);
												email_error.setTextColor(context.getResources().getColor(R.color.red));
											}else{
												email_error.setVisibility(android.view.View.GONE);
												email_credit_codeEt.setEnabled(true);
												send(mail);
											}
										}
									});
								}else{
									error="该邮箱已认证，如需修改，请到会员信息页面修改。";
									email_error.setText(error);
									email_error.setTextColor(context.getResources().getColor(R.color.red));
								}
							}else{
								error="您输入的邮箱格式不对，请重新输入。";
								email_error.setText(error);
								email_error.setTextColor(context.getResources().getColor(R.color.red));
							}
						}else{
							error="邮箱不能为空，请重新输入。";
							email_error.setText(error);
							email_error.setTextColor(context.getResources().getColor(R.color.red));
						}
					}
				}
			});
			// The code field stays disabled until the address passes the existence check.
			email_credit_codeEt=(TextView)view.findViewById(R.id.email_credit_code);
			email_credit_codeEt.setEnabled(false);
			submitTv=(TextView)view.findViewById(R.id.email_credit_submit);
			submitTv.setOnClickListener(new android.view.View.OnClickListener() {
				
				@Override
				public void onClick(android.view.View arg0) {
					// The entered code is trimmed, so surrounding spaces never cause a mismatch.
					String code=email_credit_codeEt.getText().toString().trim();
					if(email_credit){
						error="该邮箱已被认证。";
						email_error=(TextView)view.findViewById(R.id.email_error);
						email_error.setText(error);
						email_error.setVisibility(android.view.View.VISIBLE);
					}else if(code==null||code.trim().equals("")){
						error="验证码不能为空。";
						successTv.setText(error);
						successTv.setVisibility(android.view.View.VISIBLE);
					}else if(returnUserCredit==null||returnUserCredit.getDescription()==null){
						error="验证码不正确，请重新输入。";
						successTv.setText(error);
						successTv.setVisibility(android.view.View.VISIBLE);
					}else if(!returnUserCredit.getDescription().equals(code)){
						error="验证码不正确，请重新输入。";
						successTv.setText(error);
						successTv.setVisibility(android.view.View.VISIBLE);
					}else{
						successTv.setVisibility(android.view.View.GONE);
						send_code(returnUserCredit);
					}
					
				}
			});
			againCodeTv=(TextView)view.findViewById(R.id.email_again_code1);
			againCodeTv0=(TextView)view.findViewById(R.id.email_again_code);
			againCodeTv2=(TextView)view.findViewById(R.id.email_again_code2);
			successTv=(TextView)view.findViewById(R.id.email_success_credit);
		return view;
	}
	/**
	 * 获取验证码并发送邮件
	 */
	private void send(String email){

		// A countdown already in progress means a code was just requested, so duplicate sends are
		// dropped.
		if(timer2!=null){
			return;
		}
		UserCredit userCredit=getUserCredit();
		// The timer starts before the request, so repeated taps are blocked even while the
		// callback is still pending.
		setChangeTime();
		controller.create_emailCredit(userCredit,email, new ResultCallback() {
			
			@Override
			public void onResult(Object result) {
				returnUserCredit=(UserCredit)result;
					
			}
		});
	
		
			
	}
	/**
	 * 提交验证码并发送邮件
	 */
	private void send_code(UserCredit userCredit){
		String strSubjectMessage="恭喜您，邮箱认证成功！";
		String authorizeMessage="请登录到您的邮箱 ";
		// The address in the message comes from the user attached to the returned record, not from
		// the text field.
		authorizeMessage+=userCredit.getUser().getMail();
		authorizeMessage+="中查收认证邮件，点击邮件中的“邮箱认证”按钮完成认证。";
		
		controller.update_user_mail(userCredit,strSubjectMessage,authorizeMessage, new ResultCallback() {
			
			@Override
			public void onResult(Object result) {
				// The callback does not inspect the result, so any reply is treated as success.
				email_credit=true;
				controller.setNewCredit(true);
				successTv.setText("恭喜您，邮箱认证成功！");
				successTv.setVisibility(android.view.View.VISIBLE);
				againCodeTv0.setVisibility(android.view.View.GONE);
				againCodeTv.setVisibility(android.view.View.GONE);
				againCodeTv2.setVisibility(android.view.View.GONE);
			}
		});	
	}
	
	/**
	 * 为当前用户构建一条待认证的邮箱认证记录
	 * @return 新的认证记录
	 */
	protected UserCredit getUserCredit(){
		ClientSession clientSession = context.getClientContext().getClientSession();
		User user = clientSession.getUser();
		UserCredit userCredit=new UserCredit();
		// Builds a pending record: score 100, not yet available, and no available time, tied to
		// credit id 1 and the session user.
		userCredit.setScore(100.0);
		userCredit.setAvailable(false);
		userCredit.setApplicationTime(new Date());
		userCredit.setAvailableTime(null);
		Credit credit=new Credit();
		credit.setId(1L);
		userCredit.setCredit(credit);
		userCredit.setUser(user);
		return userCredit;
	}
	//倒计时
	private void setChangeTime(){
		//以下为时间的计算
			timer2 = new Timer();    //设置定时装置Timer
			//立即开始，之后每隔1s触发一次run里面的方法
			timer2.schedule(new TimerTask() { 
			
				// The timer thread hands the work to the UI thread because the views may only be
				// changed there. Trace: the first tick at 0 ms turns 300 into 299 and shows the
				// labels. After 299 more ticks, seconds is 0. The next tick cancels the timer,
				// clears timer2 and resets seconds to 300, which re-enables get-code.
				public void run() { 
										context.runOnUiThread(new Runnable() {  
												public void run() {   
												if(seconds>0){
													seconds--;
													againCodeTv.setText(seconds+" ");
													if(seconds==299){
														againCodeTv0.setVisibility(android.view.View.VISIBLE);
														againCodeTv.setVisibility(android.view.View.VISIBLE);
														againCodeTv2.setVisibility(android.view.View.VISIBLE);
													}
												}else{
													System.out.println("yy");
													if(timer2!=null){
														timer2.cancel();
														timer2=null;
													}
													seconds=300;
												}
											}
										});  
						    } 
				 }, 0, 1000);
	}				
	
	@Override
	protected void refresh() {
		// Reads the verified flag from the intent extras each time the screen refreshes.
		email_credit=context.getCommand().getIntent().getExtras().getBoolean("email_credit");
		ClientSession clientSession = context.getClientContext().getClientSession();
		User user = clientSession.getUser();
		if(email_credit){
			email_can_land.setVisibility(android.view.View.VISIBLE);
			// In the verified case the user's mail is expected to be non-null, because toString is
			// called on it.
			emailEt.setText(user.getMail().toString());
			emailEt.setEnabled(false);
			email_credit_codeEt.setEnabled(false);
		}else{
			if(user.getMail()!=null){
				emailEt.setText(user.getMail().toString());
			}
		}
		// The base refresh runs after this screen's fields are filled in.
		super.refresh();
	}
	@Override
	public void onBack() {
		// Stops the timer so it no longer posts to a departed screen, and resets seconds so the
		// next visit starts idle.
		if(timer2!=null){
			timer2.cancel();
			timer2=null;
		}
		seconds=300;
		controller.goback();
	}

	/**
	 * Header "operation all" action: intentionally does nothing on this screen.
	 */
	@Override
	public void onOperationAll() {
		
	}
}
