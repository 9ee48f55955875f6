/*
 * Common base for the InfoCategory set views, holding the controller of type C that setController
 * stores and subclasses call.
 */
package com.galravan.android.subsystem.infocategory.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.infocategory.set.InfoCategorySetController;
import com.galravan.android.subsystem.infocategory.set.InfoCategorySetView;

import web.application.entity.InfoCategory;

public abstract class AbstractInfoCategorySetView<C extends InfoCategorySetController> extends AbstractEntitySetView<InfoCategory> implements InfoCategorySetView<C> {

	public AbstractInfoCategorySetView(ActivityContext context) {
		super(context);
	}

	/**
	 * Null until setController runs; next and the click handlers use it without a check.
	 */
	protected C controller;
	
	@Override
	public void setController(C controller) {
		this.controller = controller;
	}
}
