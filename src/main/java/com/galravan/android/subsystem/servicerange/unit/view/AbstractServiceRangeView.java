/*
 * Base ServiceRange view that passes the activity context to AbstractEntityView. It keeps the
 * controller given to setController in a protected field for subclasses. The field stays null
 * until setController is called.
 */
package com.galravan.android.subsystem.servicerange.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.servicerange.unit.ServiceRangeController;
import com.galravan.android.subsystem.servicerange.unit.ServiceRangeView;

import web.application.entity.ServiceRange;

public abstract class AbstractServiceRangeView<C extends ServiceRangeController>

extends AbstractEntityView<ServiceRange>

implements ServiceRangeView<C> {

	protected C controller;

	public AbstractServiceRangeView(ActivityContext context) {

		super(context);

	}

	public void setController(C controller) {

		this.controller = controller;

	}

}
