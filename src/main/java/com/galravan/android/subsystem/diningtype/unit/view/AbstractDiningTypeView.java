/*
 * Base Android view for a DiningType that keeps the controller given to setController for
 * subclasses to use. The field stays null until that call, and the context is passed straight to
 * the generic entity view.
 */
package com.galravan.android.subsystem.diningtype.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.diningtype.unit.DiningTypeController;
import com.galravan.android.subsystem.diningtype.unit.DiningTypeView;

import web.application.entity.DiningType;

/**
 * Android-реализация бизнес-объекта DiningType.
 * 
 * 
 */
public abstract class AbstractDiningTypeView<C extends DiningTypeController>
		extends AbstractEntityView<DiningType> implements
		DiningTypeView<C> {

	protected C controller;

	public AbstractDiningTypeView(ActivityContext context) {
		super(context);
	}

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}

}
