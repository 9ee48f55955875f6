/*
 * Base for account collection views: it ties the entity-set view base to an AccountSetController
 * type and keeps the controller given to setController for subclasses.
 */
package com.galravan.android.subsystem.account.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.account.set.AccountSetController;
import com.galravan.android.subsystem.account.set.AccountSetView;

import web.application.entity.Account;

public abstract class AbstractAccountSetView <C extends AccountSetController> extends AbstractEntitySetView<Account> implements AccountSetView<C>{

	/**
	 * Null until setController is called; list subclasses use it on scroll and click.
	 */
	protected C controller;
	
	public AbstractAccountSetView(ActivityContext context) {
		super(context);
	}
	
	@Override
	public void setController(C controller) {
		this.controller = controller;
	}
	
}
