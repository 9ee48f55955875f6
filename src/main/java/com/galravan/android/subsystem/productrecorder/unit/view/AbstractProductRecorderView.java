/*
 * Base view for a single ProductRecorder entity. It inherits entity display from
 * AbstractEntityView and keeps the controller handed in through setController, so subclasses can
 * call back into it.
 */
package com.galravan.android.subsystem.productrecorder.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.productrecorder.unit.ProductRecorderController;
import com.galravan.android.subsystem.productrecorder.unit.ProductRecorderView;

import web.application.entity.ProductRecorder;

public abstract class AbstractProductRecorderView<C extends ProductRecorderController>
		extends AbstractEntityView<ProductRecorder> implements ProductRecorderView<C> {

	/**
	 * Stays null until setController is called, which can only happen after construction.
	 */
	protected C controller;

	public AbstractProductRecorderView(ActivityContext context) {
		super(context);
	}

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}

}
