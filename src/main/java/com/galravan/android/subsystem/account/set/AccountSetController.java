package com.galravan.android.subsystem.account.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.Account;

/** 
 * The account set controller interface.
 */
public interface AccountSetController extends
        EntitySetController<Account>, HasNavigator<Account, AccountNavigator> {

}
