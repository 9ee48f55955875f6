/*
 * Runs the screen for changing a user's email certification, where the current session address is
 * shown locked and is the one that gets a verification code. The get-code click enables the code
 * field and calls send, which starts a one-second countdown and asks the controller's
 * changeByUserMail for a code. The credit that comes back in the callback holds that code in its
 * description. The submit click compares the typed code with it, and on a match send_code embeds
 * the next UserCreditSystem view. The fields seconds, timer2 and returnUserCredit are shared
 * between the click handlers, the timer and the callbacks. createContentView must run before
 * refresh, because refresh reads the views it assigns.
 */
package com.galravan.android.subsystem.usercredit.unit.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.usercredit.core.UserCreditSystem;
import com.galravan.android.subsystem.usercredit.unit.UserCreditExtController;
import com.galravan.common.client.core.ClientSession;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.ycjd.share.view.HeadView;
import com.galravan.ycjd.share.view.listener.HeadViewListener;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import web.application.entity.Credit;
import web.application.entity.User;
import web.application.entity.UserCredit;

public class UserUpdateCreditMaiStep1UI<C extends UserCreditExtController>
		extends AbstractUserCreditView<C> implements HeadViewListener {

	private HeadView headview;

	public UserUpdateCreditMaiStep1UI(ActivityContext context) {
		super(context);
		// Field initializers have already set seconds to 300 and email_credit to false when this
		// runs, so the listeners created inside start from the idle countdown state.
		init(createContentView());
	}

	protected android.view.View createContentView() {
		view = LayoutInflater.from(context).inflate(
				R.layout.usercredit_email, null);
		headview = (HeadView) view.findViewById(R.id.user_head_view);
		headview.setInterfaces(this);
		headview.setTittle("修改邮箱认证");
		emailEt = (EditText) view.findViewById(R.id.email_credit_et);
		email_can_land = (TextView) view.findViewById(R.id.email_can_land);
		// 获取验证码
		getcode = (Button) view.findViewById(R.id.email_getcode);
		getcode.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(android.view.View v) {
				// seconds returns to 300 only after the countdown reaches 0, so clicks are ignored
				// for the whole countdown.
				if (seconds == 300) { // 倒计时未开始
					String mail = emailEt.getText().toString();
					email_credit_codeEt.setEnabled(true);
					send(mail); // 发送数据开启倒计
				}
			}
		});
		email_credit_codeEt = (TextView) view.findViewById(R.id.email_credit_code);
		email_credit_codeEt.setEnabled(false);
		submitTv = (TextView) view.findViewById(R.id.email_credit_submit);
		// 提交获取到的验证码
		submitTv.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(android.view.View v) {
				// Checks run in this order: the email_credit flag, an empty code, then an exact
				// case-sensitive match against the description of the credit returned by send. A
				// missing response or description counts as a wrong code.
				String code = email_credit_codeEt.getText().toString().trim();
				if (email_credit) {
					error = "该邮箱已被认证。";
					email_error = (TextView) view
							.findViewById(R.id.email_error);
					email_error.setText(error);
					email_error.setVisibility(android.view.View.VISIBLE);
				} else if (code == null || code.trim().equals("")) {
					error = "验证码不能为空。";
					successTv.setText(error);
					successTv.setVisibility(android.view.View.VISIBLE);
				} else {
					if (returnUserCredit != null
							&& returnUserCredit.getDescription() != null) {
						if (!returnUserCredit.getDescription().equals(code)) {
							error = "验证码不正确，请重新输入。";
							successTv.setText(error);
							successTv.setVisibility(android.view.View.VISIBLE);
						} else {
							successTv.setVisibility(android.view.View.GONE);// 输入邮箱认证成功
							send_code(returnUserCredit);
						}
					} else {
						error = "验证码不正确，请重新输入。";
						successTv.setText(error);
						successTv.setVisibility(android.view.View.VISIBLE);
					}
				}

			}
		});
		againCodeTv = (TextView) view.findViewById(R.id.email_again_code1);
		againCodeTv0 = (TextView) view.findViewById(R.id.email_again_code);
		againCodeTv2 = (TextView) view.findViewById(R.id.email_again_code2);
		// successTv is looked up after the listeners are attached, which works because they read
		// it only at click time.
		successTv = (TextView) view.findViewById(R.id.email_success_credit);
		return view;
	}

	private TextView againCodeTv;
	private TextView againCodeTv0;
	private TextView againCodeTv2;
	private EditText emailEt;
	private TextView email_can_land;
	private Button getcode;
	private TextView email_credit_codeEt;
	private TextView submitTv;
	private boolean email_credit = false; // 审核状态
	private TextView successTv;
	private TextView email_error;

	String error = "";
	private android.view.View view;
	/**
	 * Set asynchronously by the changeByUserMail callback, and until it arrives submit rejects
	 * every code.
	 */
	private UserCredit returnUserCredit;
	private Timer timer2 = null;
	/**
	 * 300 means idle and 299 down to 0 means running. The first tick turns 300 into 299 and shows
	 * the three countdown views. The 301st tick finds 0, cancels the timer and restores 300.
	 */
	private int seconds = 300;

	private void send(String email) {
		UserCredit userCredit = getUserCredit();
		// 启动倒计时
		setChangeTime();
		// The countdown has already started, so it runs even if the controller never calls back.
		controller.changeByUserMail(userCredit,
				email, new ResultCallback() {

					@Override
					public void onResult(Object object) {
						returnUserCredit = ((UserCredit) object);
					}

				});
	}

	private void send_code(UserCredit returnUserCredit2) {
		// Writes the same where/what pair into both a new Command and the current context command
		// before embedding the result into this view.
		Command c = new Command(context.getCommand().getWho(),
				"UserCreditPlace", 10005);
		context.getCommand().setWhat(10005);
		context.getCommand().setWhere("UserCreditPlace");
		UserCreditSystem.getInstance().embed(c, context, (ViewGroup) view,
				new ResultCallback() {

					@Override
					public void onResult(Object object) {

					}
				});

	}

 	/**
 	 * Builds a new pending application for the session user: score 100, not available, applied
 	 * now, no available time.
 	 */
 	protected UserCredit getUserCredit() {
		ClientSession clientSession = context.getClientContext()
				.getClientSession();
		User user = clientSession.getUser();

		UserCredit userCredit = new UserCredit();

		userCredit.setScore(100.00);
		userCredit.setAvailable(false);
		userCredit.setApplicationTime(new Date());
		userCredit.setAvailableTime(null);

		// 认证内容：邮箱认证的id是1
		Credit credit = new Credit();
		credit.setId(1L);
		userCredit.setCredit(credit);

		userCredit.setUser(user);
		return userCredit;
	}

	/**
	 * 倒计时 获取验证码控制
	 */
	private void setChangeTime() {
		timer2 = new Timer();
		// Delay 0 and period 1000 give one tick per second starting at once. Each tick is posted
		// to the UI thread because it changes views and seconds, which the click handler also
		// reads there.
		timer2.schedule(new TimerTask() {

			@Override
			public void run() {
				context.runOnUiThread(new Runnable() {

					@Override
					public void run() {
						if (seconds > 0) {
							seconds--;
							againCodeTv.setText(new StringBuilder(String
									.valueOf(seconds)).append(" ").toString());
							if (seconds == 299) {
								againCodeTv0.setVisibility(android.view.View.VISIBLE);
								againCodeTv.setVisibility(android.view.View.VISIBLE);
								againCodeTv2.setVisibility(android.view.View.VISIBLE);
							}
						} else {
							timer2.cancel();
							seconds = 300;
						}

					}
				});
			}
		}, 0, 1000);
	}

	@Override
	protected void refresh() {
		ClientSession clientSession = context.getClientContext()
				.getClientSession();
		User user = clientSession.getUser();

		// Locks emailEt on the session user's current address, and the code field stays disabled
		// until the get-code click.
		email_can_land.setVisibility(android.view.View.VISIBLE);
		emailEt.setText(user.getMail().toString());
		emailEt.setEnabled(false);
		email_credit_codeEt.setEnabled(false);
	}

	@Override
	public void onBack() {
		// Cancelling stops further ticks from touching views after the activity finishes.
		if (timer2 != null) {
			timer2.cancel();
		}
		context.finish();
	}

	@Override
	public void onOperationAll() {
	}
}
