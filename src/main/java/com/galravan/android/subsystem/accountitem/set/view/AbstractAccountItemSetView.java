/*
 * Holds the controller of type C passed in through setController, so subclasses can reach its
 * navigator and actions. The field stays null until that call, so it must be made before a
 * subclass uses the controller.
 */
package com.galravan.android.subsystem.accountitem.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.accountitem.set.AccountItemSetController;
import com.galravan.android.subsystem.accountitem.set.AccountItemSetView;

import web.application.entity.AccountItem;

public abstract class AbstractAccountItemSetView<C extends AccountItemSetController> extends AbstractEntitySetView<AccountItem> implements
		AccountItemSetView<C> {

	protected C controller;

	public AbstractAccountItemSetView(ActivityContext context) {
		super(context);
	}

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}

}
