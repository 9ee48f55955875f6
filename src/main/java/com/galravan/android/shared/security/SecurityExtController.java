/*
 * Extended security controller that swaps in this package's own views, including a user-privacy
 * screen. It routes navigation through Security_Place commands that carry a SecurityExtWhat code.
 * On the login screen, the back key asks for confirmation before exiting the application.
 */
package com.galravan.android.shared.security;

import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.galravan.android.core.system.Command;
import com.galravan.ycjd.share.view.DefaultDialog;
import com.galravan.ycjd.share.view.listener.DefaultAlertDialogListener;

public class SecurityExtController extends SecurityDefaultController {

	@Override
	protected View createView() {
		// These views take the controller in their constructor, so unlike the parent no
		// setController call is made. Unknown codes, login included, produce LoginView.
		switch (getCommand().getWhat()) {
		case SecurityExtWhat.register:
			return new RegsistView(this);
		case SecurityExtWhat.update_password:
			return new EditPasswordView(this);
		case SecurityExtWhat.forget_password:
			return new ForgetPasswordView(this);
		case SecurityExtWhat.user_Privacy:
			return new User_PrivacyView(this);
		default:
			return new LoginView(this);
		}

	}

	@Override
	public void goToRegister() {
		// Each goTo method builds a fresh Security_Place command carrying only the target what
		// code and executes it.
		Command command = new Command("Security_Place");
		command.setWhat(SecurityExtWhat.register);
		execute(command);
	}

	@Override
	public void goToForgetPassword() {
		Command command = new Command("Security_Place");
		command.setWhat(SecurityExtWhat.forget_password);
		execute(command);
	}

	public void goToUserPrivacyView() {
		Command command = new Command("Security_Place");
		command.setWhat(SecurityExtWhat.user_Privacy);
		execute(command);
	}

	protected void dialog() {
		DefaultDialog.SimpleDialog(context, "您是否要退出程序？", "提示",
				new DefaultAlertDialogListener() {
					@Override
					public void onSubmit() {
						exitApplication();
					}
				});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back on the login screen shows the exit dialog and returns false without calling super;
		// any other screen or key goes to the parent.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (getCommand().getWhat() == SecurityExtWhat.login) {
				dialog();
				return false;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void hideProgress() {
		super.hideProgress();
	}

	@Override
	public void showProgress() {
		super.showProgress();
	}

}
