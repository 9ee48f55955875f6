/*
 * Concrete Point controller whose view is a PointUI; createView builds it, links it back to this
 * controller and keeps it so that refreshView can push the current entity to it.
 */
package com.galravan.android.subsystem.point.unit;

import android.view.View;

import com.galravan.android.subsystem.point.unit.view.PointUI;

public class PointExtController extends AbstractPointController {

	protected PointView<PointExtController> view;

	protected View createView() {
		PointUI<PointExtController> pointView = new PointUI<PointExtController>(context);
		pointView.setController(this);
		view = pointView;
		return pointView;
	}

	@Override
	protected void refreshView() {
		view.setEntity(getEntity());
	}

}
