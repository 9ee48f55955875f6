/*
 * Base class for ProductRecorder set views. It holds the controller, whose type is fixed by C, so
 * subclasses such as the list view can call the controller's paging and edit methods.
 */
package com.galravan.android.subsystem.productrecorder.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.productrecorder.set.ProductRecorderSetController;
import com.galravan.android.subsystem.productrecorder.set.ProductRecorderSetView;

import web.application.entity.ProductRecorder;

public abstract class AbstractProductRecorderSetView<C extends ProductRecorderSetController> extends AbstractEntitySetView<ProductRecorder> implements ProductRecorderSetView<C> {

	public AbstractProductRecorderSetView(ActivityContext context) {
		super(context);
	}

	/**
	 * Null until setController is called. Subclasses use it without a null check.
	 */
	protected C controller;

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}

}
