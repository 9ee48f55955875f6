/*
 * Runs the second step of changing the phone credential: the user enters a new number, which is
 * checked locally and against the server before a code is requested. A matching code then
 * completes the credential through the controller. The get-code handler runs the empty, format,
 * already-verified and server-side checks in that order, and only then calls send. send builds a
 * fresh UserCredit, starts the countdown and stores the server's returned record. The submit
 * handler compares the typed code with that record and calls send_code, whose callback sets
 * mobile_credit; timer2 and seconds are shared by the countdown, send and onBack.
 */
package com.galravan.android.subsystem.usercredit.unit.view;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.usercredit.unit.UserCreditExtController;
import com.galravan.android.subsystem.usercredit.unit.exitcreditistener.ExitCreditListener;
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

public class UserUpdateCreditMobileStep2UI<C extends UserCreditExtController> extends
		AbstractUserCreditView<C> implements HeadViewListener {

	private android.view.View view;
	// 认证
	private EditText mobileEt;// 手机号码
	private TextView mobile_credit_codeEt;// 验证码
	private TextView mobile_can_land;// 不可解绑
	private TextView mobile_error;// 请输入正确的手机
	private TextView submitTv;// 提交
	private TextView successTv;// 认证成功
	private HeadView headview;// 头部布局
	private UserCredit returnUserCredit;
	private Button getcode;
	private TextView againCodeTv;// 再次获取
	private TextView againCodeTv0;// 秒在再次
	private TextView againCodeTv2;// 获取后才能

	public UserUpdateCreditMobileStep2UI(ActivityContext context) {

		super(context);
		init(createContentView());
	}

	protected android.view.View createContentView() {
		view = LayoutInflater.from(context)
				.inflate(R.layout.usercredit_mobile, null);
		headview = (HeadView) view.findViewById(R.id.user_head_view);
		headview.setInterfaces(this);
		headview.setTittle("修改手机认证");
		((TextView) view.findViewById(R.id.user_change_mobile))
				.setText("请输入您的新号码");
		mobileEt = (EditText) view.findViewById(R.id.mobile_credit_et);
		mobile_can_land = (TextView) view.findViewById(R.id.mobile_can_land);
		getcode = (Button) view.findViewById(R.id.mobile_getcode);
		getcode.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(android.view.View v) {
				// Clicks are ignored while a countdown runs; seconds returns to 300 only when the
				// timer finishes or onBack resets it.
				if (seconds == 300) {
					mobile_error = (TextView) view
							.findViewById(R.id.mobile_error);
					mobile_error.setVisibility(android.view.View.VISIBLE);
					String mobile = mobileEt.getText().toString();
					// The empty check comes before format validation so that each case gets its
					// own message.
					if (mobile == null || mobile.trim().equals("")) {
						error = "手机号不能为空，请重新输入。";
						mobile_error.setText(error);
						mobile_error.setTextColor(context.getResources()
								.getColor(R.color.red));
					} else {
						boolean flag = CustomerValidate.isMobile(mobile, null);
						if (!flag) {
							error = "您输入的手机格式不对，请重新输入。";
							mobile_error.setText(error);
							mobile_error.setTextColor(context.getResources()
									.getColor(R.color.red));
						} else {
							if (mobile_credit) {
								error = "该手机已认证，如需修改，请到会员信息页面修改。";
								mobile_error.setText(error);
								mobile_error.setTextColor(context
										.getResources().getColor(R.color.red));
							} else {
								// Asks the server about the number, passing id 0. A result of 1
								// means another user has verified it, 2 means another user
								// registered it without verifying, and any other value lets the
								// code request go ahead.
								controller
										.existAuthorizeMobile(0l, mobile,
												new ExitCreditListener() {
													@Override						
													public void exit(Integer isExit) {
														if (isExit == 1) {// 存在会员表中,并已经认证
															error = "该手机号码已被其他用户认证。";
															mobile_error
																	.setText(error);
															mobile_error
																	.setTextColor(context
																			.getResources()
																			.getColor(
																					R.color.red));
														} else if (isExit == 2) {// 存在没有认证的
															error = "该手机号码已被其他用户注册。";
															mobile_error
																	.setText(error);
															mobile_error
																	.setTextColor(context
																			.getResources()
																			.getColor(
																					R.color.red));
														} else {
															mobile_error
																	.setVisibility(android.view.View.GONE);
															mobile_credit_codeEt
																	.setEnabled(true);
															send(mobile);
														}
													}
												});

							}
						}
					}
				}
			}
		});

		mobile_credit_codeEt = (TextView) view
				.findViewById(R.id.mobile_credit_code);
		mobile_credit_codeEt.setEnabled(false);
		submitTv = (TextView) view.findViewById(R.id.mobile_credit_submit);
		submitTv.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(android.view.View v) {// 校验验证码后提交认证
				String mobile_credit_content = mobile_credit_codeEt.getText()
						.toString().trim();
				// Once verification has succeeded, this flag rejects every further submit before
				// any code comparison.
				if (mobile_credit) {
					error = "该手机号已被认证。";
					successTv.setText(error);
					successTv.setVisibility(android.view.View.VISIBLE);
					return;
				} else if (mobile_credit_content == null
						|| mobile_credit_content.trim().equals("")) {
					error = "验证码不能为空。";
					successTv.setText(error);
					successTv.setVisibility(android.view.View.VISIBLE);
				} else if (returnUserCredit != null) {
					// A missing record, a null description or a different code all give the same
					// wrong-code message. Only an exact match with the trimmed typed text
					// proceeds.
					if (returnUserCredit.getDescription() == null) {
						error = "验证码不正确，请重新输入。";
						successTv.setText(error);
						successTv.setVisibility(android.view.View.VISIBLE);
					} else if (returnUserCredit.getDescription().equals(
							mobile_credit_content)) {// 更新资料库。
						successTv.setVisibility(android.view.View.GONE);

						send_code(returnUserCredit);
					} else {
						error = "验证码不正确，请重新输入。";
						successTv.setText(error);
						successTv.setVisibility(android.view.View.VISIBLE);
					}
				} else {
					error = "验证码不正确，请重新输入。";
					successTv.setText(error);
					successTv.setVisibility(android.view.View.VISIBLE);
				}
			}

		});
		againCodeTv = (TextView) view.findViewById(R.id.mobile_again_code1);
		againCodeTv0 = (TextView) view.findViewById(R.id.mobile_again_code);
		againCodeTv2 = (TextView) view.findViewById(R.id.mobile_again_code2);
		successTv = (TextView) view.findViewById(R.id.mobile_success_credit);
		return view;
	}

	/**
	 * 认证，发送手机验证码
	 * 
	 */
	private void send(String mobile) {
		// A non-null timer means a countdown is already running. Since the timer nulls itself at 0
		// and onBack also nulls it, a new request becomes possible after either.
		if (timer2 != null) {
			return;
		}
		UserCredit userCredit = getUserCredit();
		String content = "验证码：XXX，为了保护您的帐号安全，请在5分钟之内完成认证（5分钟之后此验证码将失效）。";
		setChangeTime();
		controller.create_mobileCredit(userCredit,
				mobile, content, new ResultCallback() {
					@Override
					public void onResult(Object result) {
						controller
								.setNewCredit(true);
						// The returned record is the reference for the submit check. Until it
						// arrives, returnUserCredit stays null and any submit is rejected.
						returnUserCredit = (UserCredit) result;
					}
				});
	}

	/**
	 * 提交手机认证，成功后显示提示
	 */
	private void send_code(UserCredit userCredit) {
		// Sends these subject and operation texts with the verified record. The callback switches
		// the screen to the success message, hides the countdown labels, and sets mobile_credit,
		// which then blocks further code requests and submits.
		String subjectMessage = "恭喜,您的手机验证成功！";
		String operationMessage = "恭喜您，手机认证成功！";
		operationMessage += "认证后如果忘记密码，可以通过认证的手机取回密码。";
		controller.mobile_code(userCredit,
				subjectMessage, operationMessage, new ResultCallback() {
					@Override
					public void onResult(Object result) {
						mobile_credit = true;
						successTv.setText("恭喜您，手机认证成功！");
						successTv.setVisibility(android.view.View.VISIBLE);
						againCodeTv0.setVisibility(android.view.View.GONE);
						againCodeTv.setVisibility(android.view.View.GONE);
						againCodeTv2.setVisibility(android.view.View.GONE);
					}
				});
	}

	private Timer timer2 = null;
	private int seconds = 300;

	// 获取验证码5分钟重新倒计时
	private void setChangeTime() {

		// Ticks once a second on the UI thread. The first tick shows 299 and the countdown labels;
		// the tick after reaching 0 cancels the timer, clears timer2 and restores 300, which
		// unlocks both the button and send.
		timer2 = new Timer();
		timer2.schedule(new TimerTask() {
			public void run() {
				context.runOnUiThread(new Runnable() {
					public void run() {

						if (seconds > 0) {
							seconds--;
							againCodeTv.setText(seconds + " ");
							if (seconds == 299) {
								againCodeTv0
										.setVisibility(android.view.View.VISIBLE);
								againCodeTv
										.setVisibility(android.view.View.VISIBLE);
								againCodeTv2
										.setVisibility(android.view.View.VISIBLE);
							}
						} else {
							timer2.cancel();
							timer2 = null;
							seconds = 300;
						}

					}
				});
			}
		}, 0, 1 * 1000);
	}

	/**
	 * Builds an unsaved credit request for the session user. It has score 100.00, is not yet
	 * available, is applied now with no available time, and links to a Credit carrying only id 2.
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
		Credit credit = new Credit();
		credit.setId(2l);
		userCredit.setCredit(credit);
		userCredit.setUser(user);
		return userCredit;
	}

	private boolean mobile_credit = false;

	@Override
	public void onBack() {
		// Resets all countdown state so a later request on this instance starts from idle.
		if (timer2 != null) {
			timer2.cancel();
			timer2 = null;
			seconds = 300;
		}
		controller.goback();
	}

	String error = "";

	@Override
	public void onOperationAll() {

	}
}
