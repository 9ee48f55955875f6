/*
 * View contract for an account list that is bound to its own controller type.
 */
package com.galravan.android.subsystem.account.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.Account;

/** 
 * The account set view interface.
 */
public interface AccountSetView<C extends AccountSetController> extends EntitySetView<Account>{

	void setController(C controller);
    
}
