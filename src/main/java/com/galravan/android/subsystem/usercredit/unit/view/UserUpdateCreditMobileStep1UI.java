/*
 * Runs the first step of changing a verified phone number. It shows the session user's current
 * number read-only and requests a code for that number. It then counts down five minutes before
 * another request is allowed, and on a matching code it hands the screen over to the
 * UserCreditPlace unit. The get-code button calls send, whose callback stores the returned
 * UserCredit, and the submit button later compares the typed code with that record's description.
 * The countdown and the get-code handler share the seconds field, where 300 means no countdown is
 * running.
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

import java.util.Timer;
import java.util.TimerTask;

import web.application.entity.User;
import web.application.entity.UserCredit;

public class UserUpdateCreditMobileStep1UI<C extends UserCreditExtController> extends
		AbstractUserCreditView<C> implements HeadViewListener {

	private android.view.View view;
	// 解绑
	private TextView mobile_credit_codeEt;// 验证码

	private TextView mobile_can_land;// 可暂不解绑
	private TextView submitTv;// 提交
	private TextView successTv;// 认证成功
	private HeadView headview;// 头部布局
	/**
	 * Set by the changeByUserMobile callback. It stays null until the server answers, so a submit
	 * made before then gets the wrong-code message.
	 */
	private UserCredit returnUserCredit;
	private Button getcode;
	private EditText mobileEt;
	private TextView againCodeTv;// 再次获取
	private TextView againCodeTv0;// 秒在再次
	private TextView againCodeTv2;// 获取后才能

	public UserUpdateCreditMobileStep1UI(ActivityContext context) {

		super(context);
		init(createContentView());
	}

	protected android.view.View createContentView() {
		view = LayoutInflater.from(context)
				.inflate(R.layout.usercredit_mobile, null);
		headview = (HeadView) view.findViewById(R.id.user_head_view);
		headview.setInterfaces(this);
		headview.setTittle("修改手机认证");
		mobileEt = (EditText) view.findViewById(R.id.mobile_credit_et);
		mobile_can_land = (TextView) view.findViewById(R.id.mobile_can_land);
		getcode = (Button) view.findViewById(R.id.mobile_getcode);
		// The handlers read mobile_credit_codeEt and successTv, which are assigned further down.
		// This works because the handlers run only on a click, after this method has returned.
		getcode.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(android.view.View v) {
				// A request is accepted only at the idle value 300. After the first timer tick,
				// seconds stays below 300 until the countdown reaches 0 and resets it.
				if (seconds == 300) {
					String mobile = mobileEt.getText().toString();
					mobile_credit_codeEt.setEnabled(true);
					send(mobile);
				}
			}
		});

		mobile_credit_codeEt = (TextView) view
				.findViewById(R.id.mobile_credit_code);
		mobile_credit_codeEt.setEnabled(false);
		submitTv = (TextView) view.findViewById(R.id.mobile_credit_submit);
		submitTv.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(android.view.View v) {// 校验验证码后提交
				String mobile_credit_content = mobile_credit_codeEt.getText()
						.toString().trim();
				if (mobile_credit_content == null
						|| mobile_credit_content.trim().equals("")) {
					error = "验证码不能为空。";
					successTv.setText(error);
					successTv.setVisibility(android.view.View.VISIBLE);
				} else if (returnUserCredit != null) {
					// The typed code is checked on the client against the description of the
					// returned record. A null record or a null description counts as a mismatch.
					if (returnUserCredit.getDescription() == null) {
						error = "验证码不正确，请重新输入。";
						successTv.setText(error);
						successTv.setVisibility(android.view.View.VISIBLE);
					} else if (returnUserCredit.getDescription().equals(
							mobile_credit_content)) {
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
	 * 发送手机验证码
	 * 
	 */
	private void send(String mobile) {
		ClientSession clientSession = context.getClientContext()
				.getClientSession();
		User user = clientSession.getUser();
		// The number used is the one stored on the session user, not the mobile argument; refresh
		// shows this same number in the locked field.
		String mobile1 = user.getMobile();
		String content = "验证码：XXX，为了保护您的帐号安全，请在5分钟之内完成认证（5分钟之后此验证码将失效）。";
		setChangeTime();
		controller.changeByUserMobile(null,
				mobile1, content, new ResultCallback() {
					@Override
					public void onResult(Object result) {
						returnUserCredit = (UserCredit) result;
					}
				});

	}

	/**
	 * 验证通过后跳转到UserCreditPlace
	 */
	private void send_code(UserCredit userCredit) {
		// Builds a command for the current requester aimed at UserCreditPlace with code 10007 and
		// gives the activity's own command the same target. It then embeds that unit into this
		// view; the completion callback ignores its result.
		Command command = new Command(context.getCommand().getWho(),
				"UserCreditPlace", 10007);
		context.getCommand().setWhat(10007);
		context.getCommand().setWhere("UserCreditPlace");
		UserCreditSystem.getInstance().embed(command, context,
				(ViewGroup) view, new ResultCallback() {
					@Override
					public void onResult(Object result) {
					}
				});
	}

	private Timer timer2 = null;
	private int seconds = 300;

	// 获取验证码5分钟重新倒计时
	private void setChangeTime() {

		// Ticks every 1000 ms with no delay, posting to the UI thread because views change. The
		// first tick turns 300 into 299 and shows the labels. After 300 ticks seconds is 0, and
		// the next tick cancels the timer and restores 300, about 301 seconds after the request.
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
							seconds = 300;
						}

					}
				});
			}
		}, 0, 1 * 1000);
	}

	private boolean mobile_credit = false;

	@Override
	protected void refresh() {
		ClientSession clientSession = context.getClientContext()
				.getClientSession();
		User user = clientSession.getUser();
		mobile_can_land.setVisibility(android.view.View.VISIBLE);
		mobileEt.setText(user.getMobile().toString());
		mobileEt.setEnabled(false);
		mobile_credit_codeEt.setEnabled(false);
		super.refresh();
	}

	String error = "";

	@Override
	public void onBack() {
		// Stops a running countdown before the screen closes.
		if (timer2 != null) {
			timer2.cancel();
		}
		context.finish();
	}

	@Override
	public void onOperationAll() {

	}
}
