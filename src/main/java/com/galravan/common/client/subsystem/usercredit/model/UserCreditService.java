/*
 * Extends the UserCredit remote contract with mail and mobile operations. The create, update and
 * change calls take a UserCredit plus a mail or mobile string and return a UserCredit, the
 * existAuthorize checks return an int, and sendUserMailAuthorize takes a subject, a mail and a
 * message. The mobile create, update and change calls take a code; on the mail side only the
 * update does.
 */
package com.galravan.common.client.subsystem.usercredit.model;

import web.application.entity.UserCredit;

public interface UserCreditService extends UserCreditRemoteService {

	UserCredit changeByUserMail(UserCredit userCredit, String mail) throws Exception;

	UserCredit changeByUserMobile(UserCredit userCredit, String mobile, String code) throws Exception;

	UserCredit createUserMailAuthorize(UserCredit userCredit, String mail) throws Exception;

	UserCredit createUserMobileAuthorize(UserCredit userCredit, String mobile, String code) throws Exception;

	int existAuthorizeMail(long userId, String mail) throws Exception;

	int existAuthorizeMobile(long userId, String mobile) throws Exception;

	/**
	 * findUserCredit takes the user id as an int, while the exist checks take it as a long.
	 */
	UserCredit findUserCredit(int userId) throws Exception;

	void sendUserMailAuthorize(String subject, String mail, String msg) throws Exception;

	UserCredit updateUserMailAuthorize(UserCredit userCredit, String mail, String code) throws Exception;

	UserCredit updateUserMobileAuthorize(UserCredit userCredit, String mobile, String code) throws Exception;

}
