/*
 * createView builds the AccountItemUI, links it to this controller and keeps it. refreshView then
 * pushes the current entity to it.
 */
package com.galravan.android.subsystem.accountitem.unit;

import android.view.View;

import com.galravan.android.subsystem.accountitem.unit.view.AccountItemUI;

/**
 * Account item controller that shows its item through AccountItemUI.
 */
public class AccountItemExtController extends AbstractAccountItemController {

	protected AccountItemView<AccountItemExtController> view;

	@Override
	protected View createView() {
		AccountItemUI<AccountItemExtController> ui = new AccountItemUI<AccountItemExtController>(context);
		ui.setController(this);
		view = ui;
		return ui;
	}

	@Override
	protected void refreshView() {
		// view is set only in createView, so createView must run before the first refresh.
		view.setEntity(getEntity());
	}

}
