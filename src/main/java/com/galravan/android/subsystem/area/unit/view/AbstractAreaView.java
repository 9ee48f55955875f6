/*
 * Base view for a single Area entity that also holds a typed controller; entity handling and the
 * context come from AbstractEntityView, and subclasses only build and redraw their content.
 */
package com.galravan.android.subsystem.area.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.area.unit.AreaController;
import com.galravan.android.subsystem.area.unit.AreaView;

import web.application.entity.Area;

public abstract class AbstractAreaView<C extends AreaController> extends AbstractEntityView<Area> implements AreaView<C> {

	/**
	 * Stays null until setController is called, which can only happen after the constructor has
	 * finished.
	 */
	protected C controller;

	public AbstractAreaView(ActivityContext context) {

		super(context);

	}

	@Override
	public void setController(C controller) {

		this.controller = controller;

	}

}
