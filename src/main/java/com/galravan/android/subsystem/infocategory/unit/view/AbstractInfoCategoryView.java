/*
 * Base view for one InfoCategory entity. It inherits entity display from AbstractEntityView and
 * holds the controller that a caller passes in through setController.
 */
package com.galravan.android.subsystem.infocategory.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.infocategory.unit.InfoCategoryController;
import com.galravan.android.subsystem.infocategory.unit.InfoCategoryView;

import web.application.entity.InfoCategory;

public abstract class AbstractInfoCategoryView<C extends InfoCategoryController> extends AbstractEntityView<InfoCategory> implements InfoCategoryView<C> {

	/**
	 * Null until setController runs. It is not set during construction, so subclass constructors
	 * must not use it.
	 */
	protected C controller;

	public AbstractInfoCategoryView(ActivityContext context) {
		super(context);
	}

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}

}
