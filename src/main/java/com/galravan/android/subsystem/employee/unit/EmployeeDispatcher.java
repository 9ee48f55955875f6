/*
 * Entity system for Employee whose controller factory ignores the command and returns a new
 * EmployeeExtController on each call.
 */
package com.galravan.android.subsystem.employee.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.Employee;

public class EmployeeDispatcher extends AbstractEntitySystem<Employee> {

	@Override
	protected Controller newController(Command command) {
		return new EmployeeExtController();
	}

}
