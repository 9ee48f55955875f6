/*
 * Entry point for the Employee subsystem. getInstance returns a new EmployeeGenericSystem on every
 * call. execute starts the command's intent as a separate activity instead of embedding it in a
 * container.
 */
package com.galravan.android.subsystem.employee.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.Employee;

/**
 * Абстрактная реализация подсистемы Employee. Предназначена для вложения
 * контроллера в указанный контейнер на активности.
 * 
 * 
 */
public abstract class EmployeeSystem implements Subsystem, Selectable<Employee> {

	public static EmployeeSystem getInstance() {
		return new EmployeeGenericSystem();
	}

	@Override
	public void execute(Command command, ActivityContext context) {
		context.startActivity(command.getIntent());
	}

}
