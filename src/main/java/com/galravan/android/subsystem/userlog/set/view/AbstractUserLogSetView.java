/*
 * Base for user log set views that keeps the controller given to setController, so subclasses can
 * send paging and edit calls to it.
 */
package com.galravan.android.subsystem.userlog.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.userlog.set.UserLogSetController;
import com.galravan.android.subsystem.userlog.set.UserLogSetView;

import web.application.entity.UserLog;

public abstract class AbstractUserLogSetView<C extends UserLogSetController> 
		extends AbstractEntitySetView<UserLog>
		implements UserLogSetView<C> {
	
	/**
	 * Stays null until setController runs, and subclasses use it without a null check.
	 */
	protected C controller;
	
	
	public AbstractUserLogSetView(ActivityContext context) {
		super(context);
	}
	
	@Override
	public void setController(C controller) {
		this.controller = controller;
	}

}
