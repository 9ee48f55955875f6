/*
 * DiningType controller that builds a DiningTypeUI wired back to itself and pushes the current
 * entity into it on refresh; view is null until createView runs.
 */
package com.galravan.android.subsystem.diningtype.unit;

import android.view.View;

import com.galravan.android.subsystem.diningtype.unit.view.DiningTypeUI;

/**
 * Контроллер бизнес-объекта DiningType.
 * 
 * 
 */
class DiningTypeExtController extends AbstractDiningTypeController {

	protected DiningTypeView<DiningTypeExtController> view;

	@Override
	protected View createView() {
		DiningTypeUI<DiningTypeExtController> v = new DiningTypeUI<DiningTypeExtController>(
				context);
		v.setController(this);
		view = v;
		return v;
	}

	@Override
	protected void refreshView() {
		view.setEntity(getEntity());
	}

}
