/*
 * Login screen. It inflates its layout, wires the login, register and forgot-password buttons,
 * links the two checkboxes and prefills the last user's name and stored password. Login sends the
 * trimmed name and password through the controller. On success it records the name and save choice
 * in SharedPreUtil, stores or deletes the password, runs an "ActivityOrderSetPlace" command, sets
 * RESULT_OK and finishes. The login button stays disabled and progress shows while a request is
 * pending, and both outcomes undo this.
 */
package com.galravan.android.shared.security;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.activityorder.set.index.IndexWhat;
import com.galravan.common.client.core.ClientSession;
import com.galravan.common.client.shared.security.PasswordErrorException;
import com.galravan.common.client.shared.security.UserNotExistsException;
import com.galravan.ycjd.share.tools.SharedPreUtil;
import com.galravan.ycjd.share.view.DefaultDialog;
import com.google.gwt.user.client.rpc.AsyncCallback;

public class LoginView extends RelativeLayout implements View.OnClickListener {

	private CheckBox savePassword = null;
	private CheckBox autoLogin = null;
	private EditText userNameEditText = null;
	private EditText passwordEditText = null;
	private Button loginButton = null;
	private Button regsistButton = null;
	private Button fogetPasswordButton = null;
	ActivityContext context;
	SecurityExtController controller;
	/**
	 * These mirror the checkboxes through their listeners, and onLogin's success callback reads
	 * them rather than the boxes.
	 */
	protected boolean vAutoLogin;
	protected boolean vSavePassword;

	public LoginView(SecurityExtController controller) {
		super(controller.getContext());
		this.context = controller.getContext();
		this.controller = controller;
		this.initwidget(context);
	}

	public View getRoot() {

		return this;
	}

	public LoginView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		this.initwidget(context);
	}

	public LoginView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.initwidget(context);
	}

	public LoginView(Context context) {
		super(context);
		this.initwidget(context);
	}

	View mainView;

	@SuppressWarnings("deprecation")
	private void initwidget(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		mainView = inflater.inflate(R.layout.security_login, null);

		this.addView(mainView);

		loginButton = (Button) findViewById(R.id.loginLoginButton);
		regsistButton = (Button) findViewById(R.id.loginRegistrationButton);
		fogetPasswordButton = (Button) findViewById(R.id.loginFogetPasswordButton);
		userNameEditText = (EditText) findViewById(R.id.loginUserName);

		savePassword = (CheckBox) findViewById(R.id.loginSavePassword);
		autoLogin = (CheckBox) findViewById(R.id.loginAuToLogin);

		// The two listeners keep a rule: unchecking save also unchecks auto-login, and checking
		// auto-login also checks save. So auto-login is never left on without save.
		savePassword
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton arg0,
							boolean isChecked) {
						vSavePassword = isChecked;
						if (!isChecked) {
							autoLogin.setChecked(false);
						}
					}
				});

		autoLogin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean isChecked) {
				vAutoLogin = isChecked;
				if (isChecked) {
					savePassword.setChecked(true);
				}
			}
		});
		// The listeners are already attached, so these calls also set vSavePassword and vAutoLogin
		// to true.
		savePassword.setChecked(true);
		autoLogin.setChecked(true);

		passwordEditText = (EditText) findViewById(R.id.loginPassword);
		loginButton.setOnClickListener(this);
		regsistButton.setOnClickListener(this);
		fogetPasswordButton.setOnClickListener(this);

		LoginUtil loginUtil = LoginUtil.getInstance(context);
		String lastUserName = loginUtil.getLastUser();
		// Prefill happens only when a last user is recorded. Example: if IsSave is false,
		// unchecking save also clears auto-login, so both boxes end off. If IsSave is true but no
		// password is stored, auto-login keeps its default of checked.
		if (lastUserName != null) {
			userNameEditText.setText(lastUserName);
			String passWord = SharedPreUtil.getInstance().getUserPassword();
			savePassword.setChecked(SharedPreUtil.getInstance().IsSave());
			if (SharedPreUtil.getInstance().IsSave() && passWord != null) {
				passwordEditText.setText(passWord);

				// A stored true also re-checks save through the listener, while a stored false
				// leaves save checked.
				autoLogin.setChecked(LoginUtil.getInstance(context).isAutoLogin());
			}

		}

	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.loginLoginButton:
			// The button is disabled until either callback re-enables it, so a second tap cannot
			// send another request while one is pending.
			loginButton.setClickable(false);
			controller.showProgress();
			onLogin(userNameEditText.getText().toString().trim(),
					passwordEditText.getText().toString().trim());
			break;
		case R.id.loginRegistrationButton:
			doLoginRegsisttationButton();
			break;
		case R.id.loginFogetPasswordButton:
			doLoginFogetPasswordButton();
			break;
		}
	}

	private void doLoginRegsisttationButton() {
		controller.goToRegister();
	}

	private void doLoginFogetPasswordButton() {
		controller.goToForgetPassword();
	}

	protected void onLogin(final String userName, final String password) {

		controller.login(userName, password, new AsyncCallback<ClientSession>() {

			@Override
			public void onSuccess(ClientSession result) {
				
				// The save choice is read when the response arrives, not when the button was
				// tapped.
				SharedPreUtil.getInstance().putUserName(userName);
				SharedPreUtil.getInstance().putIsSave(vSavePassword);
				if (vSavePassword) {

					// A failure while storing is printed and ignored, so the login still navigates
					// and finishes.
					try {
						SharedPreUtil.getInstance().putUserPassword(password);
						LoginUtil.getInstance(context)
								.save(userName, password, vAutoLogin);
					} catch (Exception e) {
						e.printStackTrace();
					}

				} else {
					// With save unchecked, only the SharedPreUtil password is deleted, and
					// LoginUtil is not called on this path.
					SharedPreUtil.getInstance().DeletePassword();
				}

				controller.hideProgress();
				loginButton.setClickable(true);
				
				// The command is executed before the result is set and the login activity
				// finishes.
				Command command = new Command(0,
						"ActivityOrderSetPlace",IndexWhat.center);
				controller.execute(command);
				
				context.setResult(Activity.RESULT_OK);
				
				context.finish();

			}

			@Override
			public void onFailure(Throwable caught) {
				controller.hideProgress();
				loginButton.setClickable(true);

				// The message is chosen by exception type: wrong password, unknown user, or a
				// generic retry for anything else.
				if (caught instanceof PasswordErrorException) {
					DefaultDialog.SimpleDialog(context,
							"密码错误，请重新登陆", "登陆失败", null);
				}
				
				else if (caught instanceof UserNotExistsException) {
					DefaultDialog.SimpleDialog(context,
							"该用户名不存在，请重新登陆", "登陆失败", null);
				} else {
					DefaultDialog.SimpleDialog(context,
							"登陆失败，请稍后重试", "登陆失败", null);
				}

			}
		});
	}

	/**
	 * Another login callback. Failure prints the error and shows a resource-based retry dialog,
	 * while success starts the "ManagerCenter_Place" intent and finishes.
	 */
	class LoginCallBack implements AsyncCallback<ClientSession> {

		@Override
		public void onFailure(Throwable e) {
			e.printStackTrace();
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setTitle(R.string.login_input_agian);
			builder.setMessage(R.string.login_wrong_password);

			// set the positive button for quit dialog
			builder.setPositiveButton(R.string.login_confirm,
					new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int which) {

							dialog.dismiss();
						}
					});
			// create the exit dialog
			Dialog noticeDialog = builder.create();
			// showDialog
			noticeDialog.show();
		}

		@Override
		public void onSuccess(ClientSession result) {
			context.startActivity(new Intent("ManagerCenter_Place"));
			context.finish();
		}

	}
}
