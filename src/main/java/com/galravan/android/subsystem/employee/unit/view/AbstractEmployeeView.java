/*
 * Base employee view that keeps the controller given to setController in a protected field for
 * subclasses, while construction passes the activity context on to AbstractEntityView.
 */
package com.galravan.android.subsystem.employee.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.employee.unit.EmployeeController;
import com.galravan.android.subsystem.employee.unit.EmployeeView;

import web.application.entity.Employee;

public abstract class AbstractEmployeeView<C extends EmployeeController> extends AbstractEntityView<Employee> implements EmployeeView<C> {

	/**
	 * Null until setController is called.
	 */
	protected C controller;

	public AbstractEmployeeView(ActivityContext context) {
		super(context);
	}

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}

}
