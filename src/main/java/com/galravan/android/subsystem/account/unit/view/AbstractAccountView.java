/*
 * Base for account views over the Account entity, holding a controller whose type is fixed by C so
 * subclasses can call that controller's own methods without casting.
 */
package com.galravan.android.subsystem.account.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.account.unit.AccountController;
import com.galravan.android.subsystem.account.unit.AccountView;

import web.application.entity.Account;

public abstract class AbstractAccountView<C extends AccountController> extends AbstractEntityView<Account> implements AccountView<C> {

	public AbstractAccountView(ActivityContext context) {
		super(context);
	}

	protected C controller;

	public void setController(C controller) {
		this.controller = controller;
	}

}
