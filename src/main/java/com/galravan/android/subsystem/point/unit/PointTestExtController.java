/*
 * Concrete Point controller whose view is a PointTestUI; createView builds it, links it back to
 * this controller and keeps it so that refreshView can push the current entity to it.
 */
package com.galravan.android.subsystem.point.unit;

import android.view.View;

import com.galravan.android.subsystem.point.unit.view.PointTestUI;

public class PointTestExtController extends AbstractPointController {

	protected PointView<PointTestExtController> view;

	protected View createView() {
		PointTestUI<PointTestExtController> pointView = new PointTestUI<PointTestExtController>(
				context);
		pointView.setController(this);
		view = pointView;
		return pointView;
	}

	@Override
	protected void refreshView() {
		view.setEntity(getEntity());
	}

}
