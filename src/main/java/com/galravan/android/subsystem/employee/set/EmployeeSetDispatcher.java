/*
 * Employee entity-set system: every command gets an EmployeeSetExtController, while the single and
 * multiple selection controllers come back null.
 */
package com.galravan.android.subsystem.employee.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.Employee;

public class EmployeeSetDispatcher extends AbstractEntitySetSystem<Employee> {

	@Override
	protected Controller newController(Command command) {

		// The command argument is ignored, and each call builds a new controller.
		return new EmployeeSetExtController();

	}

	@Override
	protected SelectOneController<Employee> newSelectOneController(Command command) {
		return null;
	}

	@Override
	protected SelectManyController<Employee> newSelectManyController(Command command) {
		return null;
	}

}
