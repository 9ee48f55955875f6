/*
 * Base for point-set views that holds the controller given through setController; subclasses read
 * it in their loading and click handlers, so it must be set before any of them runs.
 */
package com.galravan.android.subsystem.point.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.point.set.PointSetController;
import com.galravan.android.subsystem.point.set.PointSetView;

import web.application.entity.Point;

public abstract class AbstractPointSetView<C extends PointSetController> extends AbstractEntitySetView<Point> implements PointSetView<C> {

	protected C controller;

	public AbstractPointSetView(ActivityContext context) {
		super(context);
	}

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}
}
