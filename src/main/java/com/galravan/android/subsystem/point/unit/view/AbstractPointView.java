/*
 * Base for Point views that keeps the controller passed to setController in a field for subclasses
 * to use; the type parameter ties each view to the controller class it works with.
 */
package com.galravan.android.subsystem.point.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.point.unit.PointController;
import com.galravan.android.subsystem.point.unit.PointView;

import web.application.entity.Point;

public abstract class AbstractPointView<C extends PointController> extends
		AbstractEntityView<Point> implements PointView<C> {

	protected C controller;

	public AbstractPointView(ActivityContext context) {
		super(context);
	}

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}

}
