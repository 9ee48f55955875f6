/*
 * Account entity view that also accepts its controller, typed to any AccountController subtype.
 */
package com.galravan.android.subsystem.account.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.Account;

public interface AccountView<C extends AccountController> extends EntityView<Account> {

	void setController(C controller);

}
