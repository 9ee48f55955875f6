/*
 * Base for area set views that keeps the controller passed to setController, so subclass code can
 * call the controller once that setter has run.
 */
package com.galravan.android.subsystem.area.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.area.set.AreaSetController;
import com.galravan.android.subsystem.area.set.AreaSetView;

import web.application.entity.Area;

public abstract class AbstractAreaSetView<C extends AreaSetController> extends AbstractEntitySetView<Area> implements AreaSetView<C> {

	/**
	 * Null until setController runs, and subclass click handlers dereference it.
	 */
	protected C controller;

	public AbstractAreaSetView(ActivityContext context) {
		super(context);
	}

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}

}
