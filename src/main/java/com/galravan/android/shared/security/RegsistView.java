/*
 * Registration screen: it inflates the security_regsist layout and checks the entered user name,
 * email, passwords and the two agreement boxes in a fixed order. Only when every check passes does
 * it hand the values to SecurityExtController.register. RegsistCallBack turns a failure into a
 * message dialog. On success it chains a confirmation dialog, an AccountServiceUtil call, and
 * finally navigation to ActivityOrderSetPlace before finishing the activity. The controller,
 * context and resources fields are only set by the SecurityExtController constructor, which is the
 * one the controller's createView calls.
 */
package com.galravan.android.shared.security;

import android.content.Context;
import android.content.res.Resources;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.account.model.AccountServiceUtil;
import com.galravan.android.subsystem.activityorder.set.index.IndexWhat;
import com.galravan.common.client.core.ClientSession;
import com.galravan.common.client.shared.security.EmailExistsException;
import com.galravan.common.client.shared.security.PhoneExistsException;
import com.galravan.common.client.shared.security.UserExistsException;
import com.galravan.ycjd.share.view.CustomerValidate;
import com.galravan.ycjd.share.view.DefaultDialog;
import com.galravan.ycjd.share.view.HeadView;
import com.galravan.ycjd.share.view.listener.DefaultAlertDialogListener;
import com.galravan.ycjd.share.view.listener.HeadViewListener;
import com.google.gwt.user.client.rpc.AsyncCallback;

public class RegsistView extends RelativeLayout implements View.OnClickListener,
		HeadViewListener {
	SecurityExtController controller;
	ActivityContext context;
	View mainView;
	EditText userNameEditText;
	EditText passwordEditText;
	EditText passwordComfirmEditText;
	EditText emailEditText;
	CheckBox agreeAndReadCheckBox;
	CheckBox agreeAndRecevice;
	Button userPrivacyButton;
	Button regsistButton;
	HeadView headView;
	Resources resources;

	/**
	 * Stores the controller and its ActivityContext before inflating. resources is assigned
	 * afterwards because only dialogs raised later, from clicks and callbacks, read it.
	 */
	public RegsistView(SecurityExtController controller) {
		super(controller.getContext());
		this.context = controller.getContext();
		this.controller = controller;
		initwidget(context);
		resources = context.getResources();
	}

	public RegsistView(Context context) {
		super(context);
		initwidget(context);
	}

	public RegsistView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initwidget(context);
	}

	public RegsistView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initwidget(context);
	}

	/**
	 * Inflates the layout without a parent and adds it as the only child, so findViewById can then
	 * reach the widgets inside it. Both agreement boxes start checked. This view listens to the
	 * privacy button, the register button and the header.
	 */
	private void initwidget(Context context) {
		mainView = LayoutInflater.from(context).inflate(
				R.layout.security_regsist, null);
		addView(mainView);
		userNameEditText = (EditText) findViewById(R.id.regsistUserNameEditView);
		passwordEditText = (EditText) findViewById(R.id.regsistPasswordEditText);
		passwordComfirmEditText = (EditText) findViewById(R.id.regsistPasswordComfirmEditText);
		emailEditText = (EditText) findViewById(R.id.regsistEmailEditText);
		emailEditText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
		agreeAndReadCheckBox = (CheckBox) findViewById(R.id.regsistAgreeAndReadCheckBox);
		agreeAndReadCheckBox.setChecked(true);
		agreeAndRecevice = (CheckBox) findViewById(R.id.regsistAgreeAndReceiveChechBox);
		agreeAndRecevice.setChecked(true);
		userPrivacyButton = (Button) findViewById(R.id.regsistUserPrivacy);
		regsistButton = (Button) findViewById(R.id.regsistRegsistButton);
		headView = (HeadView) findViewById(R.id.regsistHeadView);
		headView.setTittle("注   册");
		headView.setInterfaces(this);
		userPrivacyButton.setOnClickListener(this);
		regsistButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Dispatches on the clicked widget's id; any id other than the two registered buttons is
		// ignored.
		switch (v.getId()) {
		case R.id.regsistUserPrivacy:
			doUserPrivacy();
			break;
		case R.id.regsistRegsistButton:
			doRegsistButton();
			break;
		default:
			break;
		}
	}

	/**
	 * 转向用户协议界面
	 */
	private void doUserPrivacy() {
		controller.goToUserPrivacyView();
	}

	/**
	 * 注册
	 */
	private void doRegsistButton() {
		// Checks run in this order and stop at the first failure, which shows one dialog: empty
		// user name, empty email, unchecked read agreement, unchecked receive agreement, empty or
		// mismatched passwords, malformed email, then a password strength of 0. For example, an
		// empty user name together with a malformed email only reports the user name.
		if (checkNull(userNameEditText.getText().toString())) {
			Dialog(R.string.regsist_username_null);
		} else if (checkNull(emailEditText.getText().toString())) {
			DefaultDialog.SimpleDialog(context, context.getResources()
					.getString(R.string.regsist_email_null), "提示", null);
		} else if (agreeAndReadCheckBox.isChecked() == false) {
			DefaultDialog.SimpleDialog(
					context,
					context.getResources().getString(
							R.string.regsist_disagree_read), "提示", null);
		} else if (agreeAndRecevice.isChecked() == false) {
			DefaultDialog.SimpleDialog(context, context.getResources()
					.getString(R.string.regsist_disagree_recevice), "提示", null);

		} else if (!checkPassword(passwordEditText.getText().toString(),
				passwordComfirmEditText.getText().toString())) {
			DefaultDialog.SimpleDialog(context, context.getResources()
					.getString(R.string.regsist_password_wrong), "提示", null);
		} else if (!CustomerValidate.isEmail(
				emailEditText.getText().toString(), null)) {
			DefaultDialog.SimpleDialog(context, context.getResources()
					.getString(R.string.regsist_email_wrong), "提示", null);

		} else if (CustomerValidate.checkPassWordStrong(passwordEditText
				.getText().toString()) == 0) {
			DefaultDialog.SimpleDialog(
					context,
					context.getResources().getString(
							R.string.regsist_password_toshort), "提示", null);

		} else {
			// Only reached when every check passed; the raw field texts go to the controller
			// unchanged, with no trimming.
			controller.register(userNameEditText.getText().toString(),
					passwordEditText.getText().toString(), emailEditText
							.getText().toString(), new RegsistCallBack());
		}
	}

	/**
	 * 注册请求回调函数
	 */
	class RegsistCallBack implements AsyncCallback<ClientSession> {

		@Override
		public void onFailure(Throwable exception) {
			// Maps each of the three conflict exceptions to its own message and anything else to a
			// generic retry message; the stack trace is printed in every case.
			if (exception instanceof EmailExistsException) {
				Dialog("该邮箱已被注册，请重新输入");
			} else if (exception instanceof PhoneExistsException) {
				Dialog("该手机已被注册，请重新输入");
			} else if (exception instanceof UserExistsException) {
				Dialog("该账号已被注册，请重新输入");
			} else {
				Dialog("注册失败，请稍后重试");
			}
			exception.printStackTrace();
		}

		@Override
		public void onSuccess(final ClientSession result) {
			// Success first shows a confirmation dialog, and nothing else happens until the user
			// submits it.
			DefaultDialog.SimpleDialog(context,
					resources.getString(R.string.regsist_regsist_success),
					"提示", new DefaultAlertDialogListener() {

						@Override
						public void onSubmit() {
							// Shows progress while the account service call runs with the new
							// session's user; both outcomes of that call hide it again.
							controller.showProgress();
							AccountServiceUtil.newService().createPacketByUser(
									104, result.getUser(),
									new AsyncCallback<Double>() {
										@Override
										public void onSuccess(Double result) {
											// Here result is the Double from the account call,
											// shadowing the outer ClientSession, and its value is
											// placed in the dialog text.
											controller.hideProgress();
											DefaultDialog.SimpleDialog(
													context,
													"恭喜您已经获取" + result
															+ "元红包",
													"注册成功",
													new DefaultAlertDialogListener() {

														@Override
														public void onSubmit() {
															// After the amount dialog is confirmed, navigates to
															// ActivityOrderSetPlace with IndexWhat.center and
															// then finishes this activity.
															Command command = new Command(
																	0,
																	"ActivityOrderSetPlace",
																	IndexWhat.center);
															controller
																	.execute(command);
															context.finish();
														}
													});
										}

										@Override
										public void onFailure(Throwable caught) {
											// A failed account call skips the amount dialog but
											// takes the same navigation and finish steps, so both
											// outcomes lead to the same place.
											controller.hideProgress();
											controller.execute(new Command(0,
													"ActivityOrderSetPlace",
													IndexWhat.center));
											context.finish();
										}

									});

						}
					});

		}
	}

	/**
	 * 确认密码
	 */
	private boolean checkPassword(String password, String password_comfir) {
		// Returns false when either text is empty or the two differ. For example, ("abc", "abc")
		// gives true, while ("abc", "abd") and ("", "") give false.
		return !(password.equals("") || password_comfir.equals(""))
				&& password.equals(password_comfir);
	}

	/**
	 * 是否存在空字符串
	 */
	private boolean checkNull(String text) {
		// Only the exact empty string counts, so a single space passes this check.
		return (text.equals("") ? true : false);
	}

	@Override
	public void onBack() {
		// The header's back action closes the whole activity rather than returning to another
		// security view.
		context.finish();
	}

	@Override
	public void onOperationAll() {

	}

	/**
	 * 提示按钮函数 接受R对象的int型变量
	 */
	private void Dialog(int ID) {
		// Looks the message up by resource id through resources, which only the controller
		// constructor sets.
		DefaultDialog.SimpleDialog(context, resources.getString(ID), "提示", null);
	}

	/**
	 * 提示按钮 接受String变量
	 */
	private void Dialog(String message) {
		DefaultDialog.SimpleDialog(context, message, "提示", null);
	}

	@Override
	public View getRootView() {
		// Overrides View.getRootView to return this layout itself instead of the topmost view of
		// the window hierarchy.
		return this;
	}
}
