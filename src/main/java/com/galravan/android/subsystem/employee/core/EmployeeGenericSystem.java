/*
 * Routes Employee requests to a newly created dispatcher, chosen by the command's where value.
 * Embedding supports both the set place and the single-entity place. selectMany and selectOne
 * accept only the set place. Any other value ends in a RuntimeException that names it.
 */
package com.galravan.android.subsystem.employee.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.employee.set.EmployeeSetDispatcher;
import com.galravan.android.subsystem.employee.unit.EmployeeDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.Employee;

/**
 * Объединенная реализация подсистемы Employee. Предназначена для вложения
 * контроллера в указанный контейнер на активности.
 * 
 * 
 */
class EmployeeGenericSystem extends EmployeeSystem {

	@Override
	public void embed(Command command, ActivityContext context,
			ViewGroup container, ResultCallback callback) {
		// Putting the literal first in equals means a null where simply matches nothing. It then
		// reaches the exception as "null" instead of failing with a NullPointerException.
		String where = command.getWhere();
		if ("EmployeeSetPlace".equals(where)) {
			// A fresh dispatcher is built for each call, and nothing is kept between calls.
			EmployeeSetDispatcher dispatcher = new EmployeeSetDispatcher();
			dispatcher.embed(command, context, container, callback);
		} else if ("EmployeePlace".equals(where)) {
			EmployeeDispatcher dispatcher = new EmployeeDispatcher();
			dispatcher.embed(command, context, container, callback);
		} else {
			throw new RuntimeException("Not support command : " + where);
		}
	}

	@Override
	public void selectMany(Command command, ActivityContext context,
			ViewGroup container, SelectManyListener<Employee> listener) {
		String where = command.getWhere();
		// Selection supports only the set place; "EmployeePlace" is rejected here even though
		// embed accepts it.
		if ("EmployeeSetPlace".equals(where)) {
			EmployeeSetDispatcher dispatcher = new EmployeeSetDispatcher();
			dispatcher.selectMany(command, context, container, listener);
		} else {
			throw new RuntimeException("Not support command : " + where);
		}
	}

	@Override
	public void selectOne(Command command, ActivityContext context,
			ViewGroup container, SelectOneListener<Employee> listener) {
		String where = command.getWhere();
		if ("EmployeeSetPlace".equals(where)) {
			EmployeeSetDispatcher dispatcher = new EmployeeSetDispatcher();
			dispatcher.selectOne(command, context, container, listener);
		} else {
			throw new RuntimeException("Not support command : " + where);
		}
	}

}
