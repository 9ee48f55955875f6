/*
 * Base for role set views. It holds the controller passed to setController, typed by C so
 * subclasses call RoleSetController methods without casts.
 */
package com.galravan.android.subsystem.role.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.role.set.RoleSetController;
import com.galravan.android.subsystem.role.set.RoleSetView;

import web.application.entity.Role;

public abstract class AbstractRoleSetView<C extends RoleSetController> extends AbstractEntitySetView<Role>
		implements RoleSetView<C> {

	public AbstractRoleSetView(ActivityContext context) {
		super(context);
	}

	/**
	 * Null until setController runs. List subclasses use it on scroll and click.
	 */
	protected C controller;

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}

}
