/*
 * Base for single-role views. It stores the controller passed to setController in a protected
 * field typed by C for subclasses.
 */
package com.galravan.android.subsystem.role.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.role.unit.RoleController;
import com.galravan.android.subsystem.role.unit.RoleView;

import web.application.entity.Role;

public abstract class AbstractRoleView<C extends RoleController> extends AbstractEntityView<Role> implements RoleView<C> {

	public AbstractRoleView(ActivityContext context) {
		super(context);
	}

	/**
	 * Stays null until setController is called.
	 */
	protected C controller;

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}

}
