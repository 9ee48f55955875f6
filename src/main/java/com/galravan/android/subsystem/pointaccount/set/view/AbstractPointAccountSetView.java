/*
 * Base for point-account set views: it holds the controller given through setController, for
 * subclasses to call back on user actions.
 */
package com.galravan.android.subsystem.pointaccount.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.pointaccount.set.PointAccountSetController;
import com.galravan.android.subsystem.pointaccount.set.PointAccountSetView;

import web.application.entity.PointAccount;

public abstract class AbstractPointAccountSetView<C extends PointAccountSetController> extends AbstractEntitySetView<PointAccount> implements PointAccountSetView<C> {

	/**
	 * Stays null until setController is called, so subclasses must not use it while being
	 * constructed.
	 */
	protected C controller;

	public AbstractPointAccountSetView(ActivityContext context) {
		super(context);
	}

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}

}
