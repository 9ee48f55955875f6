/*
 * Base controller for the security screens. It sends login, registration, logout and password
 * changes to the asynchronous service returned by the abstract newService(). The caller's callback
 * is wrapped in inner callbacks that show a message or navigate when the caller passes null. The
 * goTo methods set the command's what code, then rebuild the view with createView and refresh it.
 * loadSession runs initialize first, which can forward to a user screen or log out, and only then
 * registers the listener, builds the view, restores state and starts.
 */
package com.galravan.android.shared.security;

import android.util.Log;

import com.galravan.android.core.controller.AbstractController;
import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.ClientSession;
import com.galravan.common.client.shared.security.SecurityServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

public abstract class AbstractSecurityController extends AbstractController implements SecurityController {

	/**
	 * On success the client session is cleared before anything else. With no wrapped callback,
	 * failure shows a logout message and success goes home.
	 */
	protected class LogoutCallback implements AsyncCallback<Void> {

		AsyncCallback<Void> callback;

		public LogoutCallback(AsyncCallback<Void> callback) {
			this.callback = callback;
		}

		@Override
		public void onFailure(Throwable caught) {
			if (callback != null) {
				callback.onFailure(caught);
			} else {
				showMessage("退出", "Sorry,未能退出登录！");
			}
		}

		@Override
		public void onSuccess(Void result) {

			// The session is cleared before the caller's callback runs, so that callback already
			// sees a logged-out client context.
			getClientContext().setClientSession(null);

			if (callback != null) {
				callback.onSuccess(result);
			} else {

				goToHome();

			}
		}

	}

	/**
	 * With a null wrapped callback, failures are only logged and success shows a confirmation
	 * message.
	 */
	protected class UpdatePasswordCallback implements AsyncCallback<Void> {

		AsyncCallback<Void> callback;

		public UpdatePasswordCallback(AsyncCallback<Void> callback) {

			this.callback = callback;
		}

		/**
		 * Forwards the failure to the callback, or logs it when there is none.
		 * 
		 * @param caught
		 */
		public void onFailure(Throwable caught) {
			if (callback != null) {
				callback.onFailure(caught);
			} else {
				log(caught);
			}
		}

		public void onSuccess(Void result) {
			if (callback != null) {
				callback.onSuccess(result);
			} else {
				showMessage("修改密码", "你的密码已修改成功");
			}
		}
	}

	/**
	 * Creating an instance shows progress at once. Both outcomes hide it, and only success
	 * finishes the activity.
	 */
	class AutoLoginCallback implements AsyncCallback<ClientSession> {
		public AutoLoginCallback() {
			showProgress();
		}

		@Override
		public void onFailure(Throwable caught) {

			hideProgress();

			Log.e("AutoLoginCallback", "登录失败  ");

		}

		@Override
		public void onSuccess(ClientSession result) {

			hideProgress();

			context.finish();

		}

	}

	@Override
	public void changePassword(String oldPassword, String newPassword,
			AsyncCallback<Void> callback) {
		newService().updatePassword(oldPassword, newPassword,
				new UpdatePasswordCallback(callback));
	}

	@Override
	public void goToForgetPassword() {
		// This follows the same three steps as goToLogin and goToRegister: set the what code,
		// replace the view with a fresh createView result, then refresh.
		getCommand().setWhat(SecurityWhat.forget_password);
		resetView(createView());
		refreshView();
	}

	@Override
	public void goToLogin() {
		getCommand().setWhat(SecurityWhat.login);
		resetView(createView());
		refreshView();
	}

	@Override
	public void goToRegister() {
		getCommand().setWhat(SecurityWhat.register);
		resetView(createView());
		refreshView();
	}

	@Override
	protected void initialize() {
		// Codes 101 and 102 each forward a "UserPlace" command carrying the current user and the
		// same code. Both dereference getClientSession(), so they rely on a session being present.
		// Logout first switches off auto-login and then sends the logout request.
		switch (getCommand().getWhat()) {

		case 101: {
			final Command userCommand = new Command(100, "UserPlace", 101);
			userCommand.setEntityExtra(getClientContext()
					.getClientSession().getUser());
			execute(userCommand);
			break;
		}
		case 102: {
			final Command userCommand = new Command(100, "UserPlace", 102);
			userCommand.setEntityExtra(getClientContext()
					.getClientSession().getUser());
			execute(userCommand);
			break;
		}
		case SecurityWhat.logout:

			LoginUtil.getInstance(context).setAutoLogin(false);
			logout();
			break;
		default:
			break;
		}
	}

	@Override
	protected boolean isPublic() {
		return true;
	}

	@Override
	protected void loadSession() {

		// initialize runs before the view is created, so a forwarding or logout code acts before
		// the security view is built.
		initialize();
		context.addActivityListener(this);
		resetView(createView());
		onRestoreInstanceState(context.getSavedInstanceState());
		start();
		onResume();

	}

	@Override
	public void login(String userName, String password,
			AsyncCallback<ClientSession> callback) {
		newService().login(userName, password,
				new SessionCallback(callback));
	}

	/**
	 * The no-argument form uses LogoutCallback's defaults: a message on failure, home on success.
	 */
	public void logout() {

		newService().logout(new LogoutCallback(null));
	}

	@Override
	public void logout(AsyncCallback<Void> callback) {

		newService().logout(new LogoutCallback(callback));
	}

	@Override
	public abstract SecurityServiceAsync newService();

	@Override
	public void register(String userName, String password, String email, AsyncCallback<ClientSession> callback) {
		newService().createUser(userName, password, email,
				new SessionCallback(callback));

	}

	public void save(String userName, String password) {

	}

}
