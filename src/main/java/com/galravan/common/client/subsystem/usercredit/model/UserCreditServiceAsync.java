/*
 * Async twin of UserCreditService for GWT RPC: every method keeps its parameters, drops throws
 * Exception and adds an AsyncCallback typed with the boxed result. UserCredit results come back as
 * UserCredit, int checks as Integer and the mail send as Void. Failures, including exceptions
 * thrown by the service, reach the callback's onFailure.
 */
package com.galravan.common.client.subsystem.usercredit.model;

import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.UserCredit;

public interface UserCreditServiceAsync extends UserCreditRemoteServiceAsync {

	void changeByUserMail(UserCredit userCredit, String mail, AsyncCallback<UserCredit> callback);

	void changeByUserMobile(UserCredit userCredit, String mobile, String code, AsyncCallback<UserCredit> callback);

	void createUserMailAuthorize(UserCredit userCredit, String mail, AsyncCallback<UserCredit> callback);

	void createUserMobileAuthorize(UserCredit userCredit, String mobile, String code, AsyncCallback<UserCredit> callback);

	void existAuthorizeMail(long userId, String mail, AsyncCallback<Integer> callback);

	void existAuthorizeMobile(long userId, String mobile, AsyncCallback<Integer> callback);

	void findUserCredit(int userId, AsyncCallback<UserCredit> callback);

	/**
	 * The mail send has no result, so only success or failure on the callback tells the caller
	 * that the send has finished.
	 */
	void sendUserMailAuthorize(String subject, String mail, String msg, AsyncCallback<Void> callback);

	void updateUserMailAuthorize(UserCredit userCredit, String mail, String code, AsyncCallback<UserCredit> callback);

	void updateUserMobileAuthorize(UserCredit userCredit, String mobile, String code, AsyncCallback<UserCredit> callback);

}
