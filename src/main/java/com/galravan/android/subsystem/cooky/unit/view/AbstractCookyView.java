/*
 * Base Cooky view that keeps the controller handed to it through setController, typed by C so
 * subclasses can call their own controller's methods without casts.
 */
package com.galravan.android.subsystem.cooky.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.cooky.unit.CookyController;
import com.galravan.android.subsystem.cooky.unit.CookyView;

import web.application.entity.Cooky;

public abstract class AbstractCookyView<C extends CookyController>
		extends AbstractEntityView<Cooky> implements CookyView<C> {

	/**
	 * Null until setController is called.
	 */
	protected C controller;

	public AbstractCookyView(ActivityContext context) {
		super(context);
	}

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}

}
