/*
 * Base for views that show a User entity and are driven by a UserController subtype C;
 * setController keeps the controller in a protected field so that subclasses can call it.
 */
package com.galravan.android.subsystem.user.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.user.unit.UserController;
import com.galravan.android.subsystem.user.unit.UserView;

import web.application.entity.User;

public abstract class AbstractUserView<C extends UserController> 
	extends AbstractEntityView<User> 
	implements UserView<C> {

	protected C controller;
	
	public AbstractUserView(ActivityContext context) {
		super(context);
	}

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}
	
}
