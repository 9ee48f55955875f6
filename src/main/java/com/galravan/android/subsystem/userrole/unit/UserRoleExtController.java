/*
 * Creates a UserRoleUI, links it back to itself, and on refreshView pushes the current entity into
 * that view; refreshView relies on createView having run first.
 */
package com.galravan.android.subsystem.userrole.unit;

import android.view.View;

import com.galravan.android.subsystem.userrole.unit.view.UserRoleUI;

class UserRoleExtController extends AbstractUserRoleController {
	
	protected UserRoleView<UserRoleExtController> view;
	
	protected View createView() {
		UserRoleUI<UserRoleExtController> view = new UserRoleUI<UserRoleExtController>(context);
		view.setController(this);
		this.view = view;
		return view;
	}

	protected void refreshView() {
		view.setEntity(getEntity());
	}
	
}
