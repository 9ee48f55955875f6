/*
 * Base for single user-role views that keeps the controller given to setController for subclasses;
 * display behaviour comes from AbstractEntityView.
 */
package com.galravan.android.subsystem.userrole.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.userrole.unit.UserRoleController;
import com.galravan.android.subsystem.userrole.unit.UserRoleView;

import web.application.entity.UserRole;

public abstract class AbstractUserRoleView<C extends UserRoleController> extends AbstractEntityView<UserRole> implements UserRoleView<C> {

	/**
	 * Null until setController is called.
	 */
	protected C controller;
	
	public AbstractUserRoleView(ActivityContext context) {
		super(context);
	}

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}
	
}
