/*
 * Base for user-role set views that keeps the controller of type C given to setController for
 * subclasses; list behaviour comes from AbstractEntitySetView.
 */
package com.galravan.android.subsystem.userrole.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.userrole.set.UserRoleSetController;
import com.galravan.android.subsystem.userrole.set.UserRoleSetView;

import web.application.entity.UserRole;

public abstract class AbstractUserRoleSetView<C extends UserRoleSetController> extends AbstractEntitySetView<UserRole> implements UserRoleSetView<C> {

	/**
	 * Null until setController runs; subclasses call it on scroll loads and row taps, so it must
	 * be set first.
	 */
	protected C controller;
	
	public AbstractUserRoleSetView(ActivityContext context) {
		super(context);
	}

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}
	
}
