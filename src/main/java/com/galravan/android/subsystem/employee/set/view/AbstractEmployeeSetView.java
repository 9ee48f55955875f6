/*
 * Base for the employee set views. It keeps the controller that subclasses use to reach the
 * navigator and to open entities for editing.
 */
package com.galravan.android.subsystem.employee.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.employee.set.EmployeeSetController;
import com.galravan.android.subsystem.employee.set.EmployeeSetView;

import web.application.entity.Employee;

/**
 * Интерфейс для работы с набором объектов.
 *
 * @param <C> Тип контроллера.
 */
public abstract class AbstractEmployeeSetView<C extends EmployeeSetController>
		extends AbstractEntitySetView<Employee> implements EmployeeSetView<C> {

	/**
	 * Null until setController runs; EmployeeSetExtController sets it just after it constructs the
	 * view.
	 */
	protected C controller;

	public AbstractEmployeeSetView(ActivityContext context) {
		super(context);
	}

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}

}
