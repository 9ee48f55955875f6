/*
 * Controller contract for the security screens: navigation to the login, forgotten-password and
 * register views, plus asynchronous change-password, login, logout and register calls that report
 * back through GWT AsyncCallback objects.
 */
package com.galravan.android.shared.security;

import com.galravan.android.core.controller.Controller;
import com.galravan.common.client.core.ClientSession;
import com.galravan.common.client.shared.security.SecurityServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

public interface SecurityController extends Controller {

	SecurityServiceAsync newService();

	void goToLogin();

	void goToForgetPassword();

	void goToRegister();

	void changePassword(String oldPassword, String newPassword,
			AsyncCallback<Void> callback);

	void login(String userName, String password,
			AsyncCallback<ClientSession> callback);

	void logout(AsyncCallback<Void> callback);

	void register(String userName, String password, String email,
			AsyncCallback<ClientSession> callback);

}
