/*
 * Default security controller that builds its screen from the current command's what code and
 * creates the security service through SecurityServiceUtil.
 */
package com.galravan.android.shared.security;

import android.view.View;

import com.galravan.android.shared.security.model.SecurityServiceUtil;
import com.galravan.android.shared.security.view.ChangePasswordView;
import com.galravan.android.shared.security.view.RegisterView;
import com.galravan.common.client.shared.security.SecurityServiceAsync;

public class SecurityDefaultController extends AbstractSecurityController {

	@Override
	protected View createView() {
		SecurityView view = null;
		// Register, update_password and forget_password get their matching views from the view
		// package, and any other code, login included, falls back to LoginView. The chosen view is
		// given this controller before its cast result is returned as the Android View.
		switch (getCommand().getWhat()) {
		case SecurityWhat.register:
			view = new RegisterView<SecurityController>(context);
			break;
		case SecurityWhat.update_password:
			view = new ChangePasswordView<SecurityController>(context);
			break;
		case SecurityWhat.forget_password:
			view = new com.galravan.android.shared.security.view.ForgetPasswordView<SecurityController>(context);
			break;
		default:
			view = new com.galravan.android.shared.security.view.LoginView<SecurityController>(context);
			break;
		}
		view.setController(this);
		return (View) view.cast();
	}
	
	@Override
	public SecurityServiceAsync newService() {
		return SecurityServiceUtil.create();
	}

	@Override
	protected void refreshView() {

	}

}
