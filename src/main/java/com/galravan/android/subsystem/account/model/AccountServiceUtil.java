/*
 * Hands out the account service client; each call returns a new adapter.
 */
package com.galravan.android.subsystem.account.model;

import com.galravan.common.client.subsystem.account.model.AccountServiceAsync;

/** 
 * The account service util class.
 */
public class AccountServiceUtil {

    public static AccountServiceAsync newService() {
        return new AccountClientAdapter();
    }

}
