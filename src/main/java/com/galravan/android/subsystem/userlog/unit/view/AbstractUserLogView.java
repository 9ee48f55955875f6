/*
 * Base for single user log views that keeps the controller given to setController, so subclasses
 * can call back into it.
 */
package com.galravan.android.subsystem.userlog.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.userlog.unit.UserLogController;
import com.galravan.android.subsystem.userlog.unit.UserLogView;

import web.application.entity.UserLog;

public abstract class AbstractUserLogView<C extends UserLogController> 
		extends AbstractEntityView<UserLog>
		implements UserLogView<C> {
	
	/**
	 * Stays null until setController runs.
	 */
	protected C controller;
	
	public AbstractUserLogView(ActivityContext context) {
		super(context);
	}
	
	@Override
	public void setController(C controller) {
		this.controller = controller;
	}

}
