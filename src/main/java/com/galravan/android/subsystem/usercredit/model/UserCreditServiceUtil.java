/*
 * Hands out the asynchronous user credit service, backed by a new UserCreditClientAdapter on each
 * call.
 */
package com.galravan.android.subsystem.usercredit.model;

import com.galravan.common.client.subsystem.usercredit.model.UserCreditServiceAsync;

public class UserCreditServiceUtil {
	
	public static UserCreditServiceAsync newService() {
		return new UserCreditClientAdapter();
	}

}
