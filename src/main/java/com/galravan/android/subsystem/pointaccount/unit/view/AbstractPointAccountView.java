/*
 * Base for single point-account views. It stores the controller given through setController for
 * subclasses to use.
 */
package com.galravan.android.subsystem.pointaccount.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.pointaccount.unit.PointAccountController;
import com.galravan.android.subsystem.pointaccount.unit.PointAccountView;

import web.application.entity.PointAccount;

public abstract class AbstractPointAccountView<C extends PointAccountController> extends AbstractEntityView<PointAccount> implements PointAccountView<C>{

	/**
	 * Null until setController is called.
	 */
	protected C controller;

	public AbstractPointAccountView(ActivityContext context) {
		super(context);
	}

	@Override
	public void setController(C controller) {
		this.controller = controller;		
	}

}
