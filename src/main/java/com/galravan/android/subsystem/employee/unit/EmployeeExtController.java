/*
 * Concrete employee controller that builds an EmployeeUI bound to itself and refreshes that UI by
 * pushing the current entity into it.
 */
package com.galravan.android.subsystem.employee.unit;

import android.view.View;

import com.galravan.android.subsystem.employee.unit.view.EmployeeUI;

class EmployeeExtController extends AbstractEmployeeController {

	protected EmployeeView<EmployeeExtController> view;

	@Override
	protected View createView() {
		EmployeeUI<EmployeeExtController> view = new EmployeeUI<EmployeeExtController>(
				context);
		view.setController(this);
		this.view = view;
		return view;
	}

	@Override
	protected void refreshView() {
		view.setEntity(getEntity());
	}


}
